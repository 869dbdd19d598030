/*
 * Listener for one item's move animation in a DefaultItemAnimator. It holds the view holder, its
 * view, the animator, and how far the item moved on each axis.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    @Override
    public final void onAnimationCancel(Animator animator) {
        View view = this.view;
        // Only axes that actually moved are reset, so a purely vertical move leaves translationX
        // untouched.
        if (this.deltaX != 0) {
            view.setTranslationX(0.0F);
        }

        if (this.deltaY != 0) {
            view.setTranslationY(0.0F);
        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Does nothing beyond a null check on the item animator.
        this.itemAnimator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // View.animate() returns the same animator for a given view, so the listener is detached
        // here before a later animation on that view could call it again.
        this.animation.setListener(null);
        DefaultItemAnimator itemAnimator = this.itemAnimator;
        RecyclerView.ViewHolder holder = this.holder;
        // Also runs after a cancel, because the animator framework calls onAnimationEnd after
        // onAnimationCancel. The holder is reported finished, removed from p, and then i() is
        // called.
        itemAnimator.dispatchMoveFinished(holder);
        itemAnimator.p.remove(holder);
        itemAnimator.i();
    }

    public RecyclerViewAnimatorListener(DefaultItemAnimator itemAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }
}
