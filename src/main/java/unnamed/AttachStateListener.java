package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.lang.ref.Reference;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * One attach listener serves several targets. Kind decides the type that target is cast to, so a
 * mismatched target throws ClassCastException. Kinds above 5 expect a DispatchHolder.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    private final void ignoreAttach(View view) {
    }

    private final void ignoreDetach(View view) {
    }

    private final void ignoreLayoutChange(View view) {
    }

    private final void ignoreFocusChange(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
        // Kinds 0, 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to AttachStateListenerCases.
            // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to AttachStateListenerCases.
            case 1: {
                AccessibilityHost host = (AccessibilityHost) target;
                AccessibilityManager acm = host.accessibilityManager;
                // Both the forwarding handler and the accessibility manager are required; without
                // either, nothing is registered.
                if (host.forwardingHandler != null && acm != null) {
                    WeakHashMap weakHashMap = ViewStateCache.weakViews;
                    // Registers only while the host is still attached to a window.
                    if (host.isAttachedToWindow()) {
                        ForwardingHandler forwardingHandler = host.forwardingHandler;
                        acm.addTouchExplorationStateChangeListener(new TouchExplorationListener(forwardingHandler));
                    }
                }
                break;
            }
            default: {
                DispatchHolder holder = (DispatchHolder) target;
                holder.attachFocusListener(v);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver newObserver;
        switch (kind) {
        // Kinds 0, 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to AttachStateListenerCases.
            // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to AttachStateListenerCases.
            case 1: {
                AccessibilityHost host = (AccessibilityHost) target;
                ForwardingHandler forwardingHandler = host.forwardingHandler;
                if (forwardingHandler != null) {
                    AccessibilityManager acm = host.accessibilityManager;
                    if (acm != null) {
                        acm.removeTouchExplorationStateChangeListener(new TouchExplorationListener(forwardingHandler));
                    }
                }
                return;
            }
            default: {
                DispatchHolder holder = (DispatchHolder) target;
                if (holder.secondary != null) {
                    // The focus listener is removed only through a live observer, but secondary is
                    // cleared either way, so a later detach does nothing.
                    if (v.getViewTreeObserver().isAlive()) {
                        newObserver = v.getViewTreeObserver();
                        newObserver.removeOnWindowFocusChangeListener((WindowFocusListener) holder.secondary);
                    }
                    holder.secondary = null;
                    return;
                }
                return;
            }
        }
    }

    public AttachStateListener(Object obj, int i) {
        kind = i;
        target = obj;
    }

    public AttachStateListener(DispatchHolder holder) {
        // Kind 6 falls to the default branch of both callbacks. A null holder is rejected.
        kind = 6;
        Objects.requireNonNull(holder);
        target = holder;
    }
}
