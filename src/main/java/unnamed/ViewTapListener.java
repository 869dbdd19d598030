/*
 * Touch listener that logs an event through ReaderViewFactory.logEvent on each ACTION_UP while
 * both tracked views are still alive, then forwards every event to the listener that
 * ViewClickListeners.getTouchListener returned for secondaryView at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTapListener implements View.OnTouchListener {
    /**
     * Weak references, so this listener never keeps either view alive.
     */
    public final WeakReference primaryView;
    public final WeakReference secondaryView;
    public final AnalyticsEvent owner;
    public final boolean enabled;
    public final android.view.View.OnTouchListener delegate;

    public ViewTapListener(AnalyticsEvent owner, View primaryView, View secondaryView) {
        this.owner = owner;
        this.secondaryView = new WeakReference(secondaryView);
        this.primaryView = new WeakReference(primaryView);
        this.delegate = ViewClickListeners.getTouchListener(secondaryView);
        this.enabled = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        View primary = (View)this.primaryView.get();
        View secondary = (View)this.secondaryView.get();
        // Action 1 is MotionEvent.ACTION_UP; logging is skipped once either view has been
        // collected.
        if (primary != null && secondary != null && motionEvent.getAction() == 1) {
            ReaderViewFactory.logEvent(this.owner, primary, secondary);
        }
        android.view.View.OnTouchListener delegate = this.delegate;
        // Without a delegate the event is left unconsumed and false is returned.
        return delegate != null && delegate.onTouch(view, motionEvent);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
