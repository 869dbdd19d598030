/*
 * Draw listener that fires its action only once. The first onDraw takes the view out of the atomic
 * reference and registers a ViewTreeCallback on that view. It then posts the action through a
 * main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Posts the action to the front of the main queue the first time the view is drawn.
 */
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Handler handler;
    public final AtomicReference<View> viewRef;
    public final FirstDrawAction action;

    public OneShotDrawListener(final View view, final FirstDrawAction action) {
        // The handler is bound to the main looper, so the action runs on the main thread whichever
        // thread builds the listener.
        this.handler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference<>(view);
        this.action = action;
    }

    public static void attach(final View view, final FirstDrawAction action)  {
        final OneShotDrawListener listener = new OneShotDrawListener(view, action);

        view.getViewTreeObserver().addOnDrawListener(listener);
    }

    @Override
    public final void onDraw() {
        // getAndSet lets only the first draw through; later or racing draws see null and return at
        // once.
        final View view = viewRef.getAndSet(null);
        if (view == null) return;

        final ViewTreeObserver observer = view.getViewTreeObserver();
        final ViewTreeCallback gl = new ViewTreeCallback(view, 1, this);

        observer.addOnGlobalLayoutListener(gl);

        handler.postAtFrontOfQueue(action);
    }
}
