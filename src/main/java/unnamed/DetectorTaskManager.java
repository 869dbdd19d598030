/*
 * Holds a view weakly and, on request, captures it as an ARGB_8888 bitmap, handing the result to a
 * callback bound to this manager. Jobs run in a named coroutine scope on the default dispatcher.
 * Activating the manager cancels and forgets every job tracked so far.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DetectorTaskManager extends TaskManagerBase {

    public final Handler handler;
    public final double threshold;
    public final ArrayList items;
    public final CallbackFunction listener;
    public final TaskScope scope;
    /**
     * Weak so the manager does not keep a detached view alive.
     */
    public final WeakReference viewRef;

    /**
     * Copy-on-write lists let other threads add entries while setActive iterates over a snapshot.
     */
    public final CopyOnWriteArrayList jobs;
    public final CopyOnWriteArrayList callbacks;

    public DetectorTaskManager(View view, Handler handler, double threshold, ArrayList items, CallbackFunction listener) {
        super(0);
        this.handler = handler;
        this.threshold = threshold;
        this.items = items;
        this.listener = listener;
        scope = new TaskScope(AppHelpers.newScope(new kotlinx.coroutines.CoroutineName("DetectorTaskManager").plus(CoroutineDispatchers.defaultDispatcher()).plus(Defaults3.DEFAULT_FORMAT)));
        viewRef = new WeakReference<>(view);
        jobs = new CopyOnWriteArrayList<>();
        callbacks = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void setActive(boolean active) {
        super.setActive(active);
        // Deactivation only updates the base state, and running jobs continue.
        if (active) {

            for (DetectorJob job : (CopyOnWriteArrayList<DetectorJob>) jobs) {
                scope.cancelJob(job);
            }
            jobs.clear();
        }
    }

    @Override
    public final void captureView() {
        View target = (View) viewRef.get();
        // Once the view has been collected, a capture request does nothing.
        if (target == null){
            return;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        CallbackDispatcher9 callback = new CallbackDispatcher9(DetectorTaskManager.this, 17);
        AppUtilsKt2.captureViewBitmap(target, handler, config, callback);
    }
}
