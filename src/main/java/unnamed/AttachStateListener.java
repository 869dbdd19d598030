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
            // Kind 1 is NativeAdSlots' listener on its RecyclerView: attaching needs nothing.
            case 1:
                break;
            // The default branch (a focus holder's window-focus listener; the tree builds kind 1 only) moved to
            // AttachStateListenerCases.
            default:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver newObserver;
        switch (kind) {
        // Kinds 0, 2, 3, 4: no caller builds them and they name classes that no file of the tree declares; moved to AttachStateListenerCases.
            // Kinds 5: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to AttachStateListenerCases.
            // Kind 1 is NativeAdSlots' listener on its RecyclerView: a detached list releases its ad slots.
            case 1:
                ((NativeAdSlots) target).detach();
                return;
            // The default branch (the focus holder's listener removal) moved to AttachStateListenerCases.
            default:
                return;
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
