/*
 * Drawable constant state that keeps a configuration mask and flags; newDrawable builds a new
 * library drawable from this shared state.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public int changingConfigurations;
    public int stateFlags;

    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new com.google.android.gms.internal.base.zah(this);
    }
}
