/*
 * Holds the Paint objects, the path and the gradient stop tables used for drawing shadows. The
 * three start colors come from ym1.d applied to black.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {0.0f, .5f, 1f};
    /**
     * Four entries to pair with the four AMBIENT_POSITIONS stops, just as SHADOW_COLORS pairs with
     * the three SHADOW_POSITIONS.
     */
    public static final int[] AMBIENT_COLORS = new int[4];
    public final Path path = new Path();
    public final Paint shadowPaint;
    public final Paint clearPaint;

    public final Paint cornerPaint;

    public final Paint edgePaint;
    public int shadowStartColor = ym1.d(Color.BLACK, 68);
    public int ambientStartColor = ym1.d(Color.BLACK, 20);
    public int spotStartColor = ym1.d(Color.BLACK, 0);
    public static final float[] AMBIENT_POSITIONS = {0.0f, 0.0f, .5f, 1f};


    public ShadowPainter() {
        shadowPaint = new Paint();
        // Field initializers run before the constructor body, so shadowStartColor is already set
        // here.
        shadowPaint.setColor(shadowStartColor);

        clearPaint = new Paint();
        clearPaint.setColor(0);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        // The copy constructor gives edgePaint the dither flag and FILL style set on cornerPaint
        // just above.
        edgePaint = new Paint(cornerPaint);
    }
}
