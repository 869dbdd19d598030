package unnamed;

/** Kinds 5 of {@link AttachStateListener}: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build. Kept as they stood; left out of the build. */
final class AttachStateListenerCases {
    // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from AttachStateListener, public void onViewAttachedToWindow(...)
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 5: {
                // Rejects a null view before the tracker adds its listeners.
                NullCheck.checkParameter(v, "v");
                ((ImpressionTracker) target).addListeners();
                break;
            }
        }
    }
    // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build.
    // from AttachStateListener, public void onViewDetachedFromWindow(...)
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 5: {
                NullCheck.checkParameter(v, "v");
                ((ImpressionTracker) target).removeListeners();
                return;
            }
        }
    }

    // from AttachStateListener, public void onViewAttachedToWindow(...)
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            case 0: {
                break;
            }
            case 2:
            case 3:
            case 4: {
                break;
            }
        }
    }
    // from AttachStateListener, public void onViewDetachedFromWindow(...)
    public void onViewDetachedFromWindow(View v) {
        switch (kind) {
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
        }
    }

    // from AttachStateListener: the default branches (a focus holder; the tree builds kind 1 only, in NativeAdSlots)
    public void onViewAttachedToWindow(View v) {
        switch (kind) {
            default: {
                DispatchHolder holder = (DispatchHolder) target;
                holder.attachFocusListener(v);
            }
        }
    }

    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver newObserver;
        switch (kind) {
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
}
