/*
 * Lifecycle observer that reacts to one condition and then removes itself, with the case chosen by
 * kind. Kind 0 waits until the fragment manager's state is not saved, then places the fragment in
 * the holder if its view is attached. Kind 1 removes a pending ActionRunnable from a handler on
 * destroy. Any other kind calls a start listener on the first start event.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

public final class LifecycleStateObserver implements StateChangeListener {

    public final int kind;

    public final Object owner;

    public final Object payload;


    @Override
    public final void onStateChanged(final LifecycleOwner source, final StateChangeEvent event) {
        switch (this.kind) {

        case 0: {

        final PlaceholderViewHolder owner = (PlaceholderViewHolder) this.owner;

        final FragmentAdapter payload = (FragmentAdapter) this.payload;

        // Events that arrive while the state is saved are ignored, so a later event tries again.
        if (!payload.fragmentManager.isStateSaved()) {
            source.getLifecycle().removeObserver(this);
            final View target = (FrameLayout) owner.itemView;
            final WeakHashMap viewMap = ViewTags.viewMap;
            // The observer has already been removed, so a detached view means nothing is placed
            // and no retry follows.
            if (target.isAttachedToWindow()) {
                payload.placeFragment(owner);
            }
        }

        break;
}

        case 1: {

        final Handler owner = (Handler) this.owner;

        if (event == StateChangeEvent.ON_DESTROY) {
            // Removing the callback on destroy stops the runnable from running once its lifecycle
            // has ended.
            owner.removeCallbacks((ActionRunnable) payload);
            source.getLifecycle().removeObserver(this);
        }
        break;
}

        default: {

        final LifecycleRegistry owner = (LifecycleRegistry) this.owner;

        if (event == StateChangeEvent.ON_START) {
            owner.removeObserver(this);
            ((StartListener) payload).onStart();
        }

        break;
}

}
    }


    /**
     * Kind 0 form; the general constructor takes kind, owner and payload in the order that
     * onStateChanged's casts expect.
     */
    public LifecycleStateObserver(final FragmentAdapter payload, final PlaceholderViewHolder owner) {
        this.kind = 0;
        this.payload = payload;
        this.owner = owner;
    }


	public LifecycleStateObserver(int kind, Object owner, Object payload) {

		     this.kind = kind;

		     this.owner = owner;

		     this.payload = payload;

	}

}
