/*
 * Abstract receiver for a drawable, holding a tint animation callback for subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public TintAnimationCallback callback;

    public abstract void setDrawable(Drawable drawable);
}
