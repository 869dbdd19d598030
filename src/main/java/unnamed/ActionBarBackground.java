/*
 * Paints the background of an ActionBarContainer by drawing that container's own drawables, so
 * what appears depends on the container's fields at draw time. When the container's g flag is set,
 * only its f drawable is used. Otherwise d is drawn, and e is layered over it when h is set. The
 * reported outline follows the same choice of f or d.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        if (actionBarContainer.g) {
            Drawable drawable = actionBarContainer.f;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            // With g set nothing else is drawn, even when f is null.
            return;
        }
        Drawable drawable2 = actionBarContainer.d;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Drawn after d so it lands on top, and skipped unless h is true.
        Drawable drawable3 = actionBarContainer.e;
        if (drawable3 != null && actionBarContainer.h) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        if (actionBarContainer.g) {
            if (actionBarContainer.f != null) {
                AppUtils.getDrawableOutline(actionBarContainer.f, outline);
            }
        } else {
            Drawable drawable = actionBarContainer.d;
            if (drawable != null) {
                AppUtils.getDrawableOutline(drawable, outline);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }
}
