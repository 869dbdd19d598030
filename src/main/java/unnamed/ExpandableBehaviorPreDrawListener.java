/*
 * One-shot pre-draw hook for the next frame. When it runs, it calls the behavior's x with the
 * FabHolder, the anchor view and the button's state value, but only if the behavior's field a
 * still equals the expandedState captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View anchorView;
    public final ExpandableBehavior behavior;
    public final FabHolder fabHolder;
    public final int expandedState;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, FabHolder builderHolder) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expandedState = i;
        this.fabHolder = builderHolder;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View view = this.anchorView;
        // The listener is removed before the check, so it never runs a second time, even when the
        // state no longer matches.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expandedState) {
            expandableBehavior.x((View) this.fabHolder, view, ((FloatingActionButton) this.fabHolder).o.c, false);
        }
        // Returning false cancels this frame's draw, so the next pass draws after the change.
        return false;
    }
}
