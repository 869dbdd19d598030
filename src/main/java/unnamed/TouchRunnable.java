/*
 * Runnable posted for a TouchForwarder, chosen by kind. Kind 0 stops the source view's parent from
 * intercepting touches. Any other kind tries to begin forwarding and, if forwarding starts,
 * cancels the source view's own gesture.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchRunnable implements Runnable {
    public final int kind;

    public final TouchForwarder forwarder;

    public TouchRunnable(TouchForwarder forwarder, int kind) {
        this.kind = kind;
        this.forwarder = forwarder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewParent parent = this.forwarder.sourceView.getParent();
                // The parent is null when the view is detached, in which case nothing happens.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                TouchForwarder forwarder = this.forwarder;
                forwarder.clearCallbacks();
                View sourceView = forwarder.sourceView;
                // Short-circuit order means startForwarding is only tried for an enabled,
                // non-long-clickable view.
                if (sourceView.isEnabled() && !sourceView.isLongClickable() && forwarder.startForwarding()) {
                    sourceView.getParent().requestDisallowInterceptTouchEvent(true);
                    // Huy cham hien tai tren view nguon (action 3 = ACTION_CANCEL)
                    long uptimeMillis;
                    MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(), uptimeMillis,
                            3, 0.0F, 0.0F, 0);
                    sourceView.onTouchEvent(event);
                    // Recycled right after dispatch, so the event must not be kept.
                    event.recycle();
                    // Set only after the cancel has reached the source view.
                    forwarder.forwarding = true;
                }
                return;
            }
        }
    }
}
