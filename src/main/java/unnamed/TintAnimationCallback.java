/*
 * Animation callback for a drawable owner: it lets the owner prepare the drawable when an
 * animation starts and restores the owner's tint list when it ends.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {

    public final DrawableTarget owner;

    public TintAnimationCallback(DrawableTarget owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The owner must also be a TintHost, or this cast throws; a null tint list leaves the
        // drawable's current tint unchanged.
        ColorStateList tintList = ((TintHost) owner).drawableState.tintList;
        if (tintList != null) {
            drawable.setTintList(tintList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        owner.prepare(drawable);
    }
}
