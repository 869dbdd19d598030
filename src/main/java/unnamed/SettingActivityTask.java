package unnamed;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

import api.response.BaseResponse;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

/**
 * Callback for the settings screen. Action 0 closes the activity, and any other id saves the
 * current settings to the server.
 */
public final class SettingActivityTask implements Function0 {
    public final int actionId;
    public final SettingUserActivityNew activity;

    public SettingActivityTask(SettingUserActivityNew activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        SettingUserActivityNew activity = this.activity;
        // Only 0 is special, so every other action id takes the save path.
        switch (actionId) {
            case 0: {
                int defaultIndex = SettingUserActivityNew.DEFAULT_INDEX;
                activity.finish();
                return unit;
            }
            default: {
                int defaultIndex = SettingUserActivityNew.DEFAULT_INDEX;
                SettingViewModel vm = (SettingViewModel) activity.viewModelLazy.getValue();
                SettingEntity settings = vm.settings;
                SettingDataModel request = SettingEntityMapper.toDataModel(settings);
                SettingUserRepository repository = (SettingUserRepository) vm.settingUserUseCase.repository;
                Single<BaseResponse<Object>> call = repository.api.updateSettings(request);
                ResponseLambda responseLambda = new ResponseLambda(7);
                LambdaAdapter mapFunction = new LambdaAdapter(responseLambda, 11);
                Single mapped = new SingleTaskMap(call, mapFunction, 1);
                MutableState isLoading = vm.isLoading;
                // The request runs on the IO scheduler, and its results are delivered on the main
                // thread so the view model's state can be updated there.
                ScheduledSingleTask scheduled = mapped.subscribeOn(WorkerSchedulers.IO).observeOn(MainSchedulers.main());
                // The two hooks built from isLoading are layered around the scheduled call before
                // the observer is attached.
                LoadingLambda loadingLambda = new LoadingLambda(1, isLoading);
                ConsumerAdapter loadingConsumer = new ConsumerAdapter(loadingLambda, 2);
                SingleTaskHook firstHook = new SingleTaskHook(scheduled, loadingConsumer, 1);
                LoadingAction loadingAction = new LoadingAction(3, isLoading);
                SingleTaskSource source = new SingleTaskHook(firstHook, loadingAction, 0);
                LambdaAdapter viewModelHook = new LambdaAdapter(vm, 12);
                // One callback class serves both outcomes: variant 0 is passed on success and
                // variant 1 on error.
                SettingUpdateCallback successCallback = new SettingUpdateCallback(vm, 0);
                LambdaAdapter onSuccess = new LambdaAdapter(successCallback, 13);
                SettingUpdateCallback errorCallback = new SettingUpdateCallback(vm, 1);
                LambdaAdapter onError = new LambdaAdapter(errorCallback, 14);
                CallbackObserver observer = new CallbackObserver(onSuccess, onError, RxFunctions.EMPTY_ACTION);
                try {
                    source.subscribe(new HookObserver(observer, viewModelHook));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringUtils.newNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                Disposables.track(observer, vm);
                return unit;
            }
        }
    }
}
