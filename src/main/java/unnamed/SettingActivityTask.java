package unnamed;

import androidx.lifecycle.MutableLiveData;
import app.config.SettingDataModel;
import app.settings.usecase.ApplySettingUseCase;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;

/**
 * Callback for the settings screen. Action 0 closes the activity, and any other id saves the
 * current settings to the server (the done button on the last page).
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
                int defaultIndex = SettingUserActivityNew.DEFAULT_STATE;
                activity.finish();
                return unit;
            }
            default: {
                int defaultIndex = SettingUserActivityNew.DEFAULT_STATE;
                SettingViewModel vm = activity.getViewModel();
                SettingEntity settings = vm.getSettings();
                SettingDataModel request = SettingEntityMapper.toDataModel(settings);
                MutableLiveData<Boolean> isLoading = vm.isLoading();
                // The request runs on the IO scheduler, and its results are delivered on the main
                // thread so the view model's state can be updated there. isLoading is on while it runs.
                // One callback class serves both outcomes: variant 0 is passed on success and
                // variant 1 on error.
                isLoading.setValue(Boolean.TRUE);
                Disposable disposable = vm.getSettingUserUseCase().execute(new ApplySettingUseCase.Params(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> isLoading.setValue(Boolean.FALSE))
                        .subscribe(new SettingUpdateCallback(vm, 0), new SettingUpdateCallback(vm, 1));
                vm.disposables.add(disposable);
                return unit;
            }
        }
    }
}
