/*
 * Draws an oval shape inset from the edges of the button it was built for. The inset on each axis
 * is computed once in the constructor from that button's values. Each draw then recomputes the
 * bounds from the button's current c() and b() results, subtracting the same inset on both sides.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public final class FabShadowDrawable extends ShapeDrawable {
    public final com.github.clans.fab.b floatingButton;
    public int shadowOffsetX;
    public int shadowOffsetY;

    public FabShadowDrawable(com.github.clans.fab.b floatingButton, OvalShape shape) {
        super(shape);
        this.floatingButton = floatingButton;
        // When f() is false the inset starts at zero; otherwise it is d plus the magnitude of e
        // (or f), so d=4 and e=-2 give 6. The t flag then adds u to both axes.
        shadowOffsetX = floatingButton.f() ? floatingButton.d + Math.abs(floatingButton.e) : 0;
        shadowOffsetY = floatingButton.f() ? floatingButton.d + Math.abs(floatingButton.f) : 0;
        if (floatingButton.t) {
            shadowOffsetX += floatingButton.u;
            shadowOffsetY += floatingButton.u;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        setBounds(shadowOffsetX, shadowOffsetY, floatingButton.c() - shadowOffsetX,
                floatingButton.b() - shadowOffsetY);
        super.draw(canvas);
    }
}
