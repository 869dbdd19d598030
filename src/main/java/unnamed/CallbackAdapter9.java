/*
 * Adapts one stored target to several callback interfaces, so a single instance can serve as an Rx
 * consumer, mapping function or action, a native-ad listener, a task-completion listener or an
 * activity-result callback. accept and apply choose a cast and a call on the target by the opcode
 * given at construction. onNativeAdLoaded2, onActivityResult, onComplete and run ignore the opcode
 * and each expect one fixed target type. The caller must pair opcode, target type and the
 * interface the instance is used through; a mismatch shows up as a ClassCastException only when
 * the callback fires. onActivityResult builds two more instances, opcodes 21 and 22, to receive
 * the outcome of its background job.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import app.error.AppException;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.room.util.DBUtil;
import timber.log.Timber;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evvotec.englisheveryday.widgets.NativeAdsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter9 implements Consumer2, NativeAdCallback2, io.reactivex.rxjava3.functions.Action, Transformer2, OnCompleteListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch taken by accept and apply, and stays fixed for the instance's life.
     */
    public final int opcode;
    /**
     * The object every callback casts and calls; the type it must have depends on the opcode and
     * on which callback method fires.
     */
    public final Object target;

    public CallbackAdapter9(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.opcode;
        Object obj2 = this.target;
        // Opcodes 18, 19, 23 and 25 make the same DispatchFunction2 call, and 20 and 24 the same
        // VocabFoldersCallback call. Any unlisted opcode, for example 2, falls to the default and
        // is also treated as a VocabFoldersCallback. Every invoke result is dropped, since a
        // consumer returns nothing.
        switch (i) {
            // Kinds 0, 13, 15, 16, 27: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter9Cases.
            case 3:
                ((QueryFunction2) obj2).invoke(obj);
                return;
            // Kind 12 (a deserialize error of a vocabulary loader of another version; no construction passes it) moved to CallbackAdapter9Cases.
            case 18:
                ((DispatchFunction2) obj2).invoke(obj);
                return;
            case 19:
                ((DispatchFunction2) obj2).invoke(obj);
                return;
            case 20:
                ((VocabFoldersCallback) obj2).invoke(obj);
                return;
            case 21:
                ((SwitchLambda2) obj2).invoke(obj);
                return;
            case 22:
                ((Function1) obj2).invoke(obj);
                return;
            case 23:
                ((DispatchFunction2) obj2).invoke(obj);
                return;
            case 24:
                ((VocabFoldersCallback) obj2).invoke(obj);
                return;
            case 25:
                ((DispatchFunction2) obj2).invoke(obj);
                return;
            default:
                ((VocabFoldersCallback) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch rejects a null input before calling the target, so a null fails here with
        // Kotlin's parameter exception naming p0. The result is cast to List, or to Integer for
        // opcode 9, so a target returning another type fails at this boundary.
        switch (this.opcode) {
            case 5:
                DispatchFunction2 dispatchFunction2 = (DispatchFunction2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) dispatchFunction2.invoke(obj);
            case 6:
                QueryFunction2 queryFunction2 = (QueryFunction2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) queryFunction2.invoke(obj);
            case 7:
                DispatchFunction2 dispatchFunction22 = (DispatchFunction2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) dispatchFunction22.invoke(obj);
            case 8:
                ApiMapper apiMapper = (ApiMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) apiMapper.invoke(obj);
            case 9:
                DispatchFunction2 dispatchFunction23 = (DispatchFunction2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) dispatchFunction23.invoke(obj);
            case 10:
                ApiMapper apiMapper2 = (ApiMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) apiMapper2.invoke(obj);
            case 11:
                WordQueryFunction wordQueryFunction = (WordQueryFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) wordQueryFunction.invoke(obj);
            default:
                DispatchFunction2 dispatchFunction24 = (DispatchFunction2) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The result is handed on as it is (its type, a drainer, is declared nowhere; no construction reaches here).
                return dispatchFunction24.invoke(obj);
        }
    }

    /**
     * Ignores the opcode: the target must be a NativeAdsView, and the ad is bound with true as the
     * second argument.
     */
    @Override
    public final void onNativeAdLoaded2(NativeAd nativeAd) {
        ((NativeAdsView) this.target).bindAd(nativeAd, true);
    }

    // The datatransport SynchronizationGuard.CriticalSection role (execute() on a ContextScheduler target) serves no construction;
    // moved to CallbackAdapter9SdkCases.

    @Override
    public final void onActivityResult(Object obj) {
        WidgetSettingsFragment widgetSettingsFragment = (WidgetSettingsFragment) this.target;
        Uri uri = (Uri) obj;
        // A null Uri means no result was delivered, so no job is started and the view model is
        // left untouched.
        if (uri == null) {
            return;
        }
        BaseViewModel viewModel = widgetSettingsFragment.getViewModel();
        WidgetSettingsBinder widgetSettingsBinder = new WidgetSettingsBinder(widgetSettingsFragment, 0);
        // The CallableTask2 of kind 24 over the view model and Uri runs on the io scheduler, and
        // its outcome is delivered on the Android main thread, where the binder runs.
        Single h = Single.fromCallable(new CallableTask2(24, viewModel, uri)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Success goes through opcode 21 and failure through opcode 22, both ending at the same
        // binder: a failed save reports false (its error listener, declared nowhere, is written inline).
        CallbackObserver observer = new CallbackObserver(new CallbackAdapter9(new SwitchLambda2(11, viewModel, widgetSettingsBinder), 21), new CallbackAdapter9((Function1) error -> widgetSettingsBinder.invoke(Boolean.FALSE), 22));
        h.subscribe(observer);
        // The observer is added to the view model's disposables, so it can be disposed along with
        // the view model's other subscriptions.
        viewModel.disposables.add(observer);
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.opcode;
        Object obj = this.target;
        // Every opcode reaches the default, so the target must be a ScheduledFuture. cancel(false)
        // stops further runs without interrupting a run already in progress, whatever the task's
        // outcome.
        switch (i) {
            // Kinds 0, 13, 15, 16, 27: no caller builds them; no construction in the build or the group passes them; moved to CallbackAdapter9Cases.
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public final void run() {
        // Runs a block against each of four DAO databases, then drops the sync state and the
        // pending operations for the same three keys: vocab_folders, vocab_words and word_review.
        // After that it clears the related preferences, the in-memory cache and the flags. If a
        // step throws, the later steps do not run.
        VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.target;
        // The arguments false and true ask Room for a write, not read-only, call wrapped in a
        // transaction, so each database's block commits on its own.
        DBUtil.performBlocking(((SyncDaoImpl) vocabSyncRepository.folderCacheDao).database, false, true, new TutorResponseMapper(25));
        DBUtil.performBlocking(((WordDaoImpl) vocabSyncRepository.wordCacheDao).database, false, true, new DispatchFunction2(0));
        DBUtil.performBlocking(((DictionaryPrefsDaoImpl) vocabSyncRepository.reviewCacheDao).database, false, true, new DispatchFunction2(11));
        DBUtil.performBlocking(((CachePackWordDaoImpl) vocabSyncRepository.packCacheDao).database, false, true, new ListeningBranchFunction(23));
        ((SyncStateDaoImpl) vocabSyncRepository.stateDao).remove("vocab_folders");
        ((SyncStateDaoImpl) vocabSyncRepository.stateDao).remove("vocab_words");
        ((SyncStateDaoImpl) vocabSyncRepository.stateDao).remove("word_review");
        ((PendingOpDaoImpl) vocabSyncRepository.pendingDao).removeAll("vocab_folders");
        ((PendingOpDaoImpl) vocabSyncRepository.pendingDao).removeAll("vocab_words");
        ((PendingOpDaoImpl) vocabSyncRepository.pendingDao).removeAll("word_review");
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).remove("fetchedEmptyPacks").apply();
        // Passing null drops the saved pull progress.
        AppPreferences.getInstance().setSyncPullProgress(null);
        // Cleared under the cache's own lock, so no reader sees a half-cleared map.
        synchronized (vocabSyncRepository.vocabCache) {
            vocabSyncRepository.vocabCache.clear();
        }
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("firstBackendSyncDone", false).apply();
        vocabSyncRepository.pendingFirstSync = false;
        vocabSyncRepository.packSyncRequested = false;
        vocabSyncRepository.setBanner(DownloadState.Idle.INSTANCE);
        vocabSyncRepository.jobQueue.clear();
        // The atomic syncStarted flag is cleared as the final step, after every other field has
        // been reset.
        vocabSyncRepository.syncStarted.set(false);
    }
}
