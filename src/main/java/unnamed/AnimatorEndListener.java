/*
 * Runs when a row's property animation ends: it fires the click listener of the row holder's
 * target on the row view, then restores full opacity, zero horizontal offset and a saved height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Property animator listener.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final ExpandableRow owner;
    public final ViewGroup.LayoutParams params;
    public final int height;

    public AnimatorEndListener(ExpandableRow owner, ViewGroup.LayoutParams params, int height) {
        super();
        this.owner = owner;
        this.params = params;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableRow row = owner;
        View view = row.view;
        ClickHandler vh = (ClickHandler) row.holder.target;
        if (vh.getClickListener() != null) {
            vh.getClickListener().onClick(view);
        }
        view.setAlpha(1);
        view.setTranslationX(0);
        ViewGroup.LayoutParams lp = params;
        // The height captured at construction is written back into the same params object and
        // reapplied, undoing any height the animation changed.
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
