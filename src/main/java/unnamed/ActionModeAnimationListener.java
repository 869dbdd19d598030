/*
 * Finishes an action-bar animation, with the work picked by mode. Mode 0 completes a hide: it
 * resets offsets, hides the container, delivers the deferred action mode and asks the overlay to
 * reapply insets. Other modes just clear the animation and relayout the container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeAnimationListener extends BaseAdapter2 {
    /**
     * Selects the branch in onAnimationEnd: 0 for the hide path, any other value for the relayout
     * path.
     */
    public final int mode;
    public final DecorActionBar host;

    public ActionModeAnimationListener(DecorActionBar decorActionBar, int i) {
        super(0);
        this.mode = i;
        this.host = decorActionBar;
    }

    @Override // unnamed.BaseAdapter2
    public final void onAnimationEnd() {
        switch (this.mode) {
            case 0:
                DecorActionBar actionBar = this.host;
                if (actionBar.contentAnimationsEnabled) {
                    View contentView = actionBar.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0f);
                        actionBar.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container stays hidden once the hide animation is over.
                actionBar.container.setVisibility(8);
                actionBar.container.setTransitioning(false);
                this.host.currentAnimation = null;
                // The callback and mode held back during the animation are delivered once, then
                // both are cleared so a later end does not finish them again.
                TypedHolder2 deferredCallback = this.host.deferredCallback;
                if (deferredCallback != null) {
                    deferredCallback.finish(this.host.deferredMode);
                    DecorActionBar actionBar2 = this.host;
                    actionBar2.deferredMode = null;
                    actionBar2.deferredCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = this.host.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewTags.registry;
                    ViewInsets.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                this.host.currentAnimation = null;
                this.host.container.requestLayout();
                return;
        }
    }
}
