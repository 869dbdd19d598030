package unnamed;

import android.content.SharedPreferences;

import api.response.BaseResponse;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import kotlin.jvm.functions.Function1;

/**
 * Serves two roles, picked by kind. Kind 0 sends a list of local locks to the server. Any other
 * kind handles the server's success response.
 */
public final class PutLockFeatureFunction implements Function1 {
    public final int kind;
    public final AppServices featureLockManager;

    public PutLockFeatureFunction(AppServices featureLockManager, int i) {
        this.kind = i;
        this.featureLockManager = featureLockManager;
    }

    @Override
    public final Object invoke(Object objP1) {
        int i = this.kind;
        AppServices featureLockManager = this.featureLockManager;
        switch (i) {
            case 0:
                List list = (List) objP1;
                // Kind 0 expects a non-null List of LockModel. A null list throws here before
                // anything is logged or sent.
                Intrinsics.checkNotNullParameter(list, "localLocks");
                LoggerHolder.logger.debug(StringUtils.formatCountMessage(list.size(), "callPutLockFeature: sending ", " entries to server"));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    LockModel lockModel = (LockModel) it.next();
                    Logger3 logger3 = LoggerHolder.logger;
                    String strKey = lockModel.getKey();
                    int value = lockModel.getValue();
                    int maxvalue = lockModel.getMaxvalue();
                    boolean status = lockModel.getStatus();
                    StringBuilder sbBuildPutLine = StringUtils.buildPutLine(value, "  PUT: key=", strKey, ", value=", ", max=");
                    sbBuildPutLine.append(maxvalue);
                    sbBuildPutLine.append(", status=");
                    sbBuildPutLine.append(status);
                    logger3.debug(sbBuildPutLine.toString());
                }
                // The whole list goes out in one request body. An empty list still sends a
                // request.
                LockDataModel lockDataModel = new LockDataModel(list);
                SettingsViewModel3 settingsViewModel3 = featureLockManager.putLockFeatureUseCase;
                // putLockFeatureUseCase is late-initialized. Using this before injection throws
                // instead of going on with null.
                if (settingsViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("putLockFeatureUseCase");
                    throw null;
                }
                SettingRepositoryImpl settingRepository = (SettingRepositoryImpl) settingsViewModel3.settingRepository;
                Observable<BaseResponse<Object>> and_then = settingRepository.apiService.putLockFeature(lockDataModel);
                SafeBaseRepository3.DispatchFunction3 dispatchFunction3 = new SafeBaseRepository3.DispatchFunction3(25);
                MapperFunction mapperFunction = new MapperFunction(dispatchFunction3, 5);
                and_then.getClass();
                // The request is subscribed on Schedulers.io(), and its result is observed on the shared
                // scheduler from ScheduleHolder.
                Observable and_then2 = new FlatMapSingle(and_then, mapperFunction, 1).subscribe_on(Schedulers.io()).observe_on(ScheduleHolder.getScheduler());
                // The success consumer is this same class with kind 1, so a successful response
                // runs the default branch below.
                PutLockFeatureFunction putLockFeatureFunction = new PutLockFeatureFunction(featureLockManager, 1);
                gn consumer = new gn(putLockFeatureFunction, 17);
                MainActivity4.AuthFunction authFunction = new MainActivity4.AuthFunction(4);
                gn errorConsumer = new gn(authFunction, 18);
                and_then2.subscribe(new LambdaObserver(consumer, errorConsumer, AdapterRegistry.thirdAdapter, Functions.emptyConsumer()));
                break;
            default:
                BaseResponse<Object> baseResponse = (BaseResponse) objP1;
                LoggerHolder.logger.debug("callPutLockFeature SUCCESS");
                SharedPreferences.Editor editorEdit = featureLockManager.prefs.edit();
                // The unsynced key is removed only on this success path. A failed request leaves
                // it in place.
                editorEdit.remove(featureLockManager.dailyResetUnsyncedKey);
                // apply() updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                editorEdit.apply();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
