/*
 * Repaints a FloatingActionMenu's background on each animation frame, using fixed red, green and
 * blue values and an alpha taken from the animator's current value. Both variant branches set the
 * colour the same way.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.github.clans.fab.FloatingActionMenu;

public final class ColorFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final int blue;
    public final int green;
    public final FloatingActionMenu menu;
    public final int red;
    public final int variant;

    @Override
    public void onAnimationUpdate(ValueAnimator widgetById) {
        switch (this.variant) {
            case 0:
                // The animated value must be an Integer, used as alpha from 0 to 255. A float
                // animator here would throw ClassCastException.
                this.menu.setBackgroundColor(Color.argb((Integer) widgetById.getAnimatedValue(), this.red, this.green, this.blue));
                return;
            default:
                this.menu.setBackgroundColor(Color.argb((Integer) widgetById.getAnimatedValue(), this.red, this.green, this.blue));
                return;
        }
    }

    public ColorFadeListener(FloatingActionMenu menu, int red, int green, int blue, int variant) {
        this.variant = variant;
        this.menu = menu;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
