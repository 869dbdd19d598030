/*
 * Attach-state listener whose behaviour is fixed by which constructor runs, recorded in kind. Kind
 * 0 keeps a view and a GlobalLayoutWatcher and, on detach, unregisters the watcher from the view's
 * tree observer and then itself from the view, so it acts once. Kind 1 passes each attach to the
 * payload's J with the view, the target and 10, and does nothing on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzcer;
import com.google.android.gms.internal.ads.zzcmj;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AttachStateListener2(zzcmj payload, zzcer target) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public AttachStateListener2(View target, GlobalLayoutWatcher payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    private void onAttach(View view) {
    }

    private void onDetach(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Object obj = target;
        Object obj2 = payload;
        switch (kind) {
            case 0:  break;
            default:
                ((zzcmj) obj2).J(view, (zzcer) obj, 10);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        Object obj = target;
        Object obj2 = payload;
        switch (kind) {
            case 0:  ViewTreeObserver viewTreeObserver = ((View) obj).getViewTreeObserver();
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, so the watcher is removed only while the observer is
                // alive.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener((GlobalLayoutWatcher) obj2);
                }
                ((View) obj).removeOnAttachStateChangeListener(this);
        }
    }
}
