/*
 * Paints soft shadows for rounded shapes under a matrix supplied by the caller. drawCorner fills a
 * pie-shaped arc with a radial gradient, and drawEdge fills a rectangle with a vertical linear
 * gradient. Both gradients fade through three alpha levels of one shadow color set by
 * setShadowColor. The color and position arrays are static, so every instance rewrites them just
 * before building each gradient. Both draw methods modify the RectF they are given.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

/** Renders corner and edge shadows onto a canvas. */
public class ShadowRenderer {

  /**
   * Gradient stops at the top, middle and bottom of an edge rectangle.
   */
  private static final float[] linearPositions = {0f, 0.5f, 1f};
  private static final int[] linearColors = new int[3];
  /**
   * Entries 1 and 2 are rewritten for each corner from the elevation; entries 0 and 3 stay at the
   * center and the rim.
   */
  private static final float[] radialPositions = {0f, 0f, 0.5f, 1f};
  private static final int[] radialColors = new int[4];

  private final Path cornerPath = new Path();
  private final Paint fillPaint = new Paint();
  private final Paint shadowPaint = new Paint();
  private final Paint cornerShadowPaint;
  private final Paint edgeShadowPaint;

  @ColorInt private int shadowEndColor;
  @ColorInt private int shadowMiddleColor;
  @ColorInt private int shadowStartColor;

  public ShadowRenderer() {
    this(Color.BLACK);
  }

  /**
   * setShadowColor touches only shadowPaint and the color fields, which exist before this body
   * runs, so it can be called before the corner and edge paints are created.
   */
  public ShadowRenderer(@ColorInt int shadowColor) {
    setShadowColor(shadowColor);
    fillPaint.setColor(Color.TRANSPARENT);
    cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
    cornerShadowPaint.setStyle(Paint.Style.FILL);
    // The edge paint copies the corner paint's dither flag and FILL style.
    edgeShadowPaint = new Paint(cornerShadowPaint);
  }

  /** Draws the corner shadow onto the canvas. */
  public void drawCorner(
      @NonNull Canvas canvas,
      @NonNull Matrix transform,
      @NonNull RectF oval,
      int elevation,
      float startAngle,
      float sweepAngle) {
    // A negative sweep selects an inset shadow drawn inside the oval; otherwise the shadow is
    // drawn outside it.
    boolean drawInsetShadow = sweepAngle < 0;

    final Path arcIntersectionPath = this.cornerPath;
    if (drawInsetShadow) {
      radialColors[0] = 0;
      radialColors[1] = shadowStartColor;
      radialColors[2] = shadowMiddleColor;
      radialColors[3] = shadowEndColor;
    } else {
      // The pie slice from the center over the arc records the shape's own area before the oval is
      // grown, so that area can be clipped away below.
      arcIntersectionPath.rewind();
      arcIntersectionPath.moveTo(oval.centerX(), oval.centerY());
      arcIntersectionPath.arcTo(oval, startAngle, sweepAngle);
      arcIntersectionPath.close();
      // Grows the caller's oval by elevation on every side; the gradient below spans this larger
      // oval.
      oval.inset(-elevation, -elevation);

      radialColors[0] = 0;
      radialColors[1] = shadowEndColor;
      radialColors[2] = shadowMiddleColor;
      radialColors[3] = shadowStartColor;
    }

    float radius = oval.width() / 2;
    // Returns before dividing by the radius when the oval has no width.
    if (radius <= 0) {
      return;
    }
    // Example for an outer corner: an oval 20 wide with elevation 4 grows to 28 wide, giving
    // radius 14. The ratio is 1 - 4/14, about 0.714, which is the old rim, and the midpoint is
    // about 0.857. The shadow therefore fades from alpha 68 at the old rim through 20 to 0 at the
    // new rim. For an inset corner the color order is reversed, so it is darkest at the rim and
    // fades inward over the elevation.
    float cornerRatio = 1 - (elevation / radius);
    radialPositions[1] = cornerRatio;
    radialPositions[2] = cornerRatio + ((1 - cornerRatio) / 2);

    RadialGradient radialGradient =
        new RadialGradient(
            oval.centerX(),
            oval.centerY(),
            radius,
            radialColors,
            radialPositions,
            Shader.TileMode.CLAMP);
    cornerShadowPaint.setShader(radialGradient);

    // Save and restore keep the transform, scale and clip from leaking into the caller's canvas.
    canvas.save();
    canvas.concat(transform);
    // The gradient is circular with a radius of half the width; scaling y by height/width
    // stretches the drawing toward the oval's proportions.
    canvas.scale(1, oval.height() / oval.width());
    if (!drawInsetShadow) {
      /*
       * When not drawing an inset shadow, the arc area is cut out of the canvas so the shadow
       * only shows outside the painted area of the corner.
       */
      canvas.clipPath(arcIntersectionPath, Region.Op.DIFFERENCE);
      canvas.drawPath(arcIntersectionPath, fillPaint);
    }
    canvas.drawArc(oval, startAngle, sweepAngle, true, cornerShadowPaint);
    canvas.restore();
  }

  /** Draws the edge shadow onto the canvas. */
  public void drawEdge(
      @NonNull Canvas canvas,
      @NonNull Matrix transform,
      @NonNull RectF bounds,
      int depthOffset) {
    // Together these two steps grow the rectangle upward by depthOffset while its bottom stays
    // put. For example, top 10 and bottom 20 with offset 4 become top 6 and bottom 20. The
    // caller's RectF is changed.
    bounds.bottom += depthOffset;
    bounds.offset(0, -depthOffset);

    linearColors[0] = shadowStartColor;
    linearColors[1] = shadowMiddleColor;
    linearColors[2] = shadowEndColor;

    // The gradient runs from top to bottom: alpha 0 at the top, 20 in the middle and 68 at the
    // bottom.
    LinearGradient linearGradient =
        new LinearGradient(
            bounds.left,
            bounds.top,
            bounds.left,
            bounds.bottom,
            linearColors,
            linearPositions,
            Shader.TileMode.CLAMP);
    edgeShadowPaint.setShader(linearGradient);

    canvas.save();
    canvas.concat(transform);
    canvas.drawRect(bounds, edgeShadowPaint);
    canvas.restore();
  }

  public Paint getShadowPaint() {
    return shadowPaint;
  }

  public void setShadowColor(@ColorInt int shadowColor) {
    // Alpha 68 is the darkest stop, 20 is the middle and 0 is fully transparent, all on the same
    // RGB.
    shadowEndColor = ColorUtils.setAlphaComponent(shadowColor, 68);
    shadowMiddleColor =
        ColorUtils.setAlphaComponent(shadowColor, 20);
    shadowStartColor = ColorUtils.setAlphaComponent(shadowColor, 0);
    // shadowPaint carries the darkest stop as a plain color.
    shadowPaint.setColor(shadowEndColor);
  }

}
