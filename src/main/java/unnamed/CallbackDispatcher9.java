package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class serves many callback interfaces. The type field picks the branch in methods that
 * switch on it, and target is cast to whatever that branch expects, so a mismatched type and
 * target fails with ClassCastException.
 */
public final class CallbackDispatcher9 implements ConstantsHolder3, PlayerListener, ResultCallback18, PlayerStateListener, AuthCallback, BitmapListener, PlaybackListener, LoadResultListener, OnFailureListener {
    public final int type;
    public final Object target;

    public CallbackDispatcher9(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        DetectorTaskManager detectorTaskManager = (DetectorTaskManager) this.target;
        CopyOnWriteArrayList<ImageAnalysisTask> copyOnWriteArrayList = detectorTaskManager.jobs;
        AtomicBoolean atomicBoolean = detectorTaskManager.cancelled;
        if (atomicBoolean.get()) {
            try {
                bitmap.recycle();
            } catch (Throwable unused) {
            }
            return;
        }
        double d = detectorTaskManager.threshold;
        Bitmap createScaledBitmap = bitmap;
        // A threshold above 1 divides each side, truncated to int: a 1000x800 bitmap with
        // threshold 2.5 becomes 400x320. At or below 1 the bitmap is used unscaled.
        if (d > 1.0d) {
            try {
                createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / d), (int) (bitmap.getHeight() / d), true);
            } catch (Throwable unused2) {
            }
            // If scaling throws or yields null, the original bitmap goes on to the tasks.
            if (createScaledBitmap == null) {
                createScaledBitmap = bitmap;
            }
        }
        // The source is recycled only when a separate scaled copy replaced it, so the bitmap
        // handed to tasks is never one recycled here.
        if (!createScaledBitmap.equals(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Throwable unused3) {
            }
        }
        // Cancellation is checked again because it may have been set while scaling ran.
        if (atomicBoolean.get()) {
            try {
                bitmap.recycle();
            } catch (Throwable unused4) {
            }
        } else {
            ArrayList<Detection> arrayList = detectorTaskManager.items;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Detection item : arrayList) {
                arrayList2.add(new ImageAnalysisTask(item, createScaledBitmap, new DetectorCallback(detectorTaskManager, 1)));
            }
            // All tasks join the job list before any is offered to the scope, so rejecting an
            // early task cannot empty the list while later tasks are still waiting.
            copyOnWriteArrayList.addAll(arrayList2);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ImageAnalysisTask imageAnalysisTask = (ImageAnalysisTask) it.next();
                // Tasks the scope accepts stay in the job list here.
                if (!detectorTaskManager.scope.accept(imageAnalysisTask)) {
                    copyOnWriteArrayList.remove(imageAnalysisTask);
                    // Report once the last rejected task leaves the job list
                    if (copyOnWriteArrayList.isEmpty() && !atomicBoolean.get()) {
                        detectorTaskManager.listener.invoke(detectorTaskManager.callbacks);
                    }
                }
            }
        }
    }

    /**
     * Type 2 holds a SparseArray, type 25 an empty EnumMap keyed by zzjk, and any other type a
     * ValueStore.
     */
    public CallbackDispatcher9(int i) {
        this.type = i;
        switch (i) {
            // Kinds 2, 25: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcher9Cases.
            default:
                this.target = new ValueStore(1);
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            // Kinds 25: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher9Cases.
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFinished() {
        ((TranslateBrowserActivity) this.target).pendingSearch = "";
    }

    @Override
    public final void onStart() {
        // Only type 17 reacts, and the listener is skipped once the manager is cancelled.
        if (this.type == 17) {
            DetectorTaskManager detectorTaskManager = (DetectorTaskManager) this.target;
            if (!detectorTaskManager.cancelled.get()) {
                detectorTaskManager.listener.invoke(detectorTaskManager.callbacks);
            }
        }
    }

    private final void onIdle() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDownloadsChanged(DownloadRepository downloadRepository) {
        switch (this.type) {
            case 1: {
                SelveBexFragment selveBexFragment = (SelveBexFragment) this.target;
                // Download flags are recomputed only when source and packs are set. The adapter is
                // notified either way.
                if (selveBexFragment.source != null) {
                    List packs = selveBexFragment.packs;
                    if (packs != null) {
                        for (SelveBex pack : (List<SelveBex>) packs) {
                            // Packs with children keep their flag. Only leaf packs are checked
                            // against stored entries.
                            if (!pack.hasChildrens()) {
                                // A leaf pack counts as downloaded when any stored entry belongs to it
                                ValueTriple entries = downloadRepository.entries();
                                Iterator iterator = (Iterator) entries.second;
                                boolean downloaded = false;
                                // Every entry is looked up even after a match, so the work grows
                                // with leaf packs times entries.
                                while (iterator.hasNext()) {
                                    DownloadEntry entry = (DownloadEntry) iterator.next();
                                    DownloadedItem item = ((DownloadRepository) entries.third).store.find(entry.key.id);
                                    ValueChecks.checkValue(entry.value);
                                    if (pack.getId().equals(item.getPackId())) {
                                        downloaded = true;
                                    }
                                }
                                pack.setDownloaded(downloaded);
                            }
                        }
                    }
                }
                RecyclerView.Adapter adapter = selveBexFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Other types run the work on io threads and deliver on the main thread. The
                // observer goes into the bag so the bag can dispose it.
                CompositeDisposable disposables = ((PackDownloadViewModel) this.target).disposables;
                SwitchCallable callable = new SwitchCallable(22, this, downloadRepository);
                Observable operation = Observable.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                SwitchConsumer onResult = new SwitchConsumer(16, this, downloadRepository);
                SwitchErrorConsumer onError = new SwitchErrorConsumer(this, 12);
                LambdaObserver observer = new LambdaObserver(onResult, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                operation.subscribe(observer);
                disposables.add(observer);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only ConversationException schedules a retry. Other failures are ignored here.
        if (exc instanceof ConversationException) {
            Logger logger = RetryState.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            RetryState retryState = (RetryState) ((TaskDispatcher5) this.target).retryState;
            // The stored delay is cast to int before comparing, so the steps run 30, 60, 120, 240,
            // 480, 960, and 960 then repeats.
            int delay = (int) retryState.retryDelaySec;
            // Doubles the delay up to 960 seconds; unknown values restart at 30
            retryState.retryDelaySec = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * retryState.retryDelaySec;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh is now plus the delay in milliseconds: a 120 s delay gives now +
            // 120000.
            retryState.nextRefreshMillis = retryState.retryDelaySec * 1000L + currentTimeMillis;
            logger.v(StringBuilders.withPrefix(retryState.nextRefreshMillis, "Scheduling refresh for "));
            retryState.handler.postDelayed(retryState.refreshTask, retryState.retryDelaySec * 1000L);
        }
    }
}
