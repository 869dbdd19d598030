/*
 * Scroll listener that forwards to another listener held only weakly, so registering it on a view
 * tree does not keep that listener alive. Once the listener has been collected, the next scroll
 * event unregisters this wrapper from the target view's live observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends PlayerBase
        implements ViewTreeObserver.OnScrollChangedListener {

    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View target, ViewTreeObserver.OnScrollChangedListener listener) {

        super(target);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {

        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();

        if (listener != null) {
            listener.onScrollChanged();
        } else {
            ViewTreeObserver vto;
            // The target field from PlayerBase holds a WeakReference to the view.
            View target = (View) ((WeakReference) this.target).get();

            if (target == null) {
                vto = null;
            } else {
                vto = target.getViewTreeObserver();
                // A ViewTreeObserver that is no longer alive throws if modified, so removal is
                // skipped in that case.
                vto = (vto == null || !vto.isAlive()) ? null : vto;
            }

            if (vto != null) {
                vto.removeOnScrollChangedListener(this);
            }
        }
    }

    public final void register(ViewTreeObserver vto) {
        vto.addOnScrollChangedListener(this);
    }
}
