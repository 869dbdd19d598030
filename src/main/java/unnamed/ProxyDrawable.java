/*
 * Abstract Drawable that is also a Drawable.Callback and DrawableHost, exposing a settable
 * drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ProxyDrawable extends Drawable implements Drawable.Callback, DrawableHost {
    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);
}
