/*
 * Listener for a fade-out run on a ViewPropertyAnimator over one ViewHolder's view. On completion
 * it returns that view to full opacity and reports to the item animator. The holder is then
 * dropped from the animator's pending removals so completion can be checked.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationStart(Animator animator) {
        // This only dereferences the adapter; with a null adapter, it throws here.
        this.adapter.getClass();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // After a cancel, alpha goes back to 1; onAnimationEnd still performs the rest of the
        // cleanup.
        this.view.setAlpha(1.0F);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first, because the animator belongs to the view and would
        // otherwise call this listener again for later animations.
        this.animator.setListener(null);
        this.view.setAlpha(1.0F);
        // The finish is dispatched before the holder leaves pendingRemovals, so checkDispatchDone
        // sees the updated set.
        this.adapter.dispatchAnimationFinished(this.holder);
        this.adapter.pendingRemovals.remove(this.holder);
        this.adapter.checkDispatchDone();
    }

    public FadeOutAnimatorListener(AdapterItemAnimator adapter, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animator) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.animator = animator;
    }

    public final AdapterItemAnimator adapter;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animator;
}
