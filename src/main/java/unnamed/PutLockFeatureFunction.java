/*
 * Uploads the local feature-lock entries and, once the upload succeeds, clears an unsynced key in
 * shared preferences. Kind 0 takes the list, logs it and starts the request. The response is
 * handled by a second instance of another kind, built inside kind 0.
 */
package unnamed;

import android.content.SharedPreferences;

import api.response.BaseResponse;

import app.config.LockDataModel;
import app.config.LockModel;
import app.settings.usecase.UpdateSettingUseCase;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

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
                // Throws on a null list. An empty list still logs a count of 0 and sends an empty
                // LockDataModel.
                Intrinsics.checkNotNullParameter(list, "localLocks");
                Timber.tag("LOCK_FEATURE").d(StringUtils.formatCountMessage(list.size(), "callPutLockFeature: sending ", " entries to server"));
                Iterator it = list.iterator();
                // Logs key, value, max and status for each entry. This is logging only; the list
                // is sent unchanged.
                while (it.hasNext()) {
                    LockModel lockModel = (LockModel) it.next();
                    String strKey = lockModel.getKey();
                    int value = lockModel.getValue();
                    int maxvalue = lockModel.getMaxvalue();
                    boolean status = lockModel.getStatus();
                    StringBuilder sbBuildPutLine = StringUtils.buildPutLine(value, "  PUT: key=", strKey, ", value=", ", max=");
                    sbBuildPutLine.append(maxvalue);
                    sbBuildPutLine.append(", status=");
                    sbBuildPutLine.append(status);
                    Timber.tag("LOCK_FEATURE").d(sbBuildPutLine.toString());
                }
                // The whole list goes out in one request.
                LockDataModel lockDataModel = new LockDataModel(list);
                UpdateSettingUseCase useCase = featureLockManager.putLockFeatureUseCase;
                // The request is subscribed on Schedulers.io() and its result observed on the main
                // thread. The success consumer is this same class with kind 1, so a successful
                // response runs the default branch below; a failure is only logged.
                PutLockFeatureFunction putLockFeatureFunction = new PutLockFeatureFunction(featureLockManager, 1);
                useCase.execute(new UpdateSettingUseCase.Params(lockDataModel))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(putLockFeatureFunction::invoke, e -> Timber.tag("LOCK_FEATURE").e("callPutLockFeature ERROR: %s", e));
                // Returns as soon as the subscription is set up; the request itself runs later on
                // the io scheduler.
                break;
            default:
                // The response body is cast but not read. Any success clears the key.
                BaseResponse<Object> baseResponse = (BaseResponse) objP1;
                Timber.tag("LOCK_FEATURE").d("callPutLockFeature SUCCESS");
                SharedPreferences.Editor editorEdit = featureLockManager.getPrefs().edit();
                // apply writes the removal in the background without blocking the calling thread.
                editorEdit.remove(featureLockManager.getDailyResetUnsyncedKey());
                editorEdit.apply();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
