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
            // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to AttachStateListenerCases.
            case 0: {
                break;
            }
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
            case 2:
            case 3:
            case 4: {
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
            // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to AttachStateListenerCases.
            case 0: {
                ScrollTracker tracker = (ScrollTracker) target;
                ViewTreeObserver currentObserver = tracker.observer;
                if (currentObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws on use, so the removal
                    // goes through the view's current observer instead.
                    if (!currentObserver.isAlive()) {
                        tracker.observer = v.getViewTreeObserver();
                    }
                    tracker.observer.removeGlobalOnLayoutListener(tracker.layoutListener);
                }
                // The listener removes itself, so this cleanup runs at most once per registration.
                v.removeOnAttachStateChangeListener(this);
                return;
            }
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
            case 2: {
                v.removeOnAttachStateChangeListener(this);
                AdMedia.handleDetach((AdMedia) target);
                return;
            }
            case 3: {
                LayoutObserverHolder holder = (LayoutObserverHolder) target;
                ViewTreeObserver currentObserver = holder.observer;
                if (currentObserver != null) {
                    if (!currentObserver.isAlive()) {
                        holder.observer = v.getViewTreeObserver();
                    }
                    holder.observer.removeGlobalOnLayoutListener(holder.layoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                return;
            }
            case 4: {
                ViewUnbinder unbinder = (ViewUnbinder) target;
                unbinder.unbindView(v);
                unbinder.releaseView(v);
                // With a null view, the weakly held anchor is used. If it has been collected too,
                // no detach listener is removed.
                if (v == null) {
                    Reference anchorRef = unbinder.anchorRef;
                    if (anchorRef != null) {
                        v = (View) anchorRef.get();
                    }
                }
                if (v != null) {
                    v.removeOnAttachStateChangeListener(unbinder.detachListener);
                }
                // Dismisses only while the activity is still running; a finishing or destroyed
                // activity is left as is.
                if (unbinder.dismissOnDetach) {
                    Activity activity = ContextUtils.findActivity(unbinder.getContext());
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        unbinder.dismiss(true);
                        return;
                    }
                    return;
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
