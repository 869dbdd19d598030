/*
 * Draws a shadow strip along a straight edge running from (startX, startY) to the end point of a
 * LineOperation. transform builds a local frame whose origin is the start point and whose x-axis
 * follows the edge. It then fills a rectangle as long as the edge and n high with a vertical
 * linear gradient made from the ShadowPainter's three start colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientEdgeOperation
extends CanvasTransform {
    public final LineOperation start;
    public final float startX;
    public final float startY;

    public GradientEdgeOperation(LineOperation lineOperation, float f, float f2) {
        this.start = lineOperation;
        this.startX = f;
        this.startY = f2;
    }

    public final float computeAngleDegrees() {
        LineOperation lineOperation = this.start;
        // The angle comes from the arctangent of the slope. Example: start (0,0) and end (3,3)
        // give atan(1) = 45 degrees.
        return (float)Math.toDegrees(Math.atan((lineOperation.y - this.startY) / (lineOperation.x - this.startX)));
    }

    @Override
    public final void transform(Matrix matrix, ShadowPainter shadowPainter2, int n, Canvas canvas2) {
        LineOperation lineOperation = this.start;
        float f = this.startY;
        float f2 = lineOperation.y;
        float f3 = this.startX;
        float f4 = lineOperation.x;
        // Edge length: start (0,0) and end (3,4) give 5, so the strip spans x from 0 to 5 in the
        // rotated frame.
        float f5 = (float)Math.hypot(f2 - f, f4 - f3);
        RectF rectF = new RectF(0.0f, 0.0f, f5, 0.0f);
        // The inherited matrix is reused: it is reset to the caller's matrix, then pre-translated
        // and pre-rotated so local coordinates map onto the edge's start and direction.
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        matrix2.preTranslate(f3, f);
        matrix2.preRotate(this.computeAngleDegrees());
        shadowPainter2.getClass();
        // The rectangle starts as a zero-height line; adding n to bottom and then shifting up by n
        // gives top -n and bottom 0, so the strip lies on one side of the edge.
        rectF.bottom += (float)n;
        rectF.offset(0.0f, (float)(-n));
        // The static color array is shared and overwritten on each call, so the gradient takes
        // this painter's current colors; positions come from a shared static array too.
        int[] nArray = ShadowPainter.SHADOW_COLORS;
        nArray[0] = shadowPainter2.spotStartColor;
        nArray[1] = shadowPainter2.ambientStartColor;
        nArray[2] = shadowPainter2.shadowStartColor;
        Paint paint = shadowPainter2.edgePaint;
        float f6 = rectF.left;
        float f7 = rectF.top;
        float f8 = rectF.bottom;
        float[] fArray = ShadowPainter.SHADOW_POSITIONS;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        LinearGradient linearGradient = new LinearGradient(f6, f7, f6, f8, nArray, fArray, tileMode);
        paint.setShader(linearGradient);
        // save and restore confine the concatenated matrix to this one drawRect.
        canvas2.save();
        canvas2.concat(matrix2);
        canvas2.drawRect(rectF, paint);
        canvas2.restore();
    }
}
