/*
 * Registers a touch-exploration listener on an accessibility host's accessibility manager when the
 * view attaches to a window, and asks that manager to remove a listener built on the same
 * forwarding handler when the view detaches. The host is the listener's own target.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import java.util.WeakHashMap;

/** Kind 1 of {@link AttachStateListener} as the library's touch-exploration registration on an accessibility host (declared nowhere):
 * the tree builds kind 1 only in NativeAdSlots, with itself as the target. */
final class AttachStateListenerUnbuiltCases {
    // from AttachStateListener.onViewAttachedToWindow(View)
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 1: {
                AccessibilityHost host = (AccessibilityHost) target;
                AccessibilityManager acm = host.accessibilityManager;
                // Nothing is registered unless the host has both a forwarding handler and an
                // accessibility manager and also reports itself attached to a window.
                if (host.forwardingHandler != null && acm != null) {
                    WeakHashMap weakHashMap = ViewStateCache.weakViews;
                    if (host.isAttachedToWindow()) {
                        ForwardingHandler forwardingHandler = host.forwardingHandler;
                        acm.addTouchExplorationStateChangeListener(new TouchExplorationListener(forwardingHandler));
                    }
                }
                break;
            }
        }
    }

    // from AttachStateListener.onViewDetachedFromWindow(View)
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 1: {
                AccessibilityHost host = (AccessibilityHost) target;
                ForwardingHandler forwardingHandler = host.forwardingHandler;
                // With no handler or no manager, detach does nothing and returns without touching
                // the manager.
                if (forwardingHandler != null) {
                    AccessibilityManager acm = host.accessibilityManager;
                    if (acm != null) {
                        acm.removeTouchExplorationStateChangeListener(new TouchExplorationListener(forwardingHandler));
                    }
                }
                return;
            }
        }
    }
}
