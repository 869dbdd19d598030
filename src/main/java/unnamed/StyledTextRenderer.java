/*
 * Draws styled text from two StaticLayouts with an optional background box and one edge effect, or
 * else draws a bitmap scaled into a rectangle. The constructor reads the theme's line spacing and
 * derives one density-scaled size used for stroke width, shadow radius and shadow offset. The
 * layouts, colors, offsets and effect type are public fields set before draw. draw changes the
 * shared text paint's color, style and shadow, and clears the shadow again at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextRenderer {
    public final Paint bitmapPaint;
    public final Paint fillPaint;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float shadowOffset;
    public final float shadowRadius;
    public final float strokeWidth;
    public final TextPaint textPaint;
    public int paddingTop;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int maxWidth;
    public float textSize;
    public float minTextSize;
    public float maxTextSize;
    public float scale;
    public float letterSpacing;
    public int backgroundColor;
    public int textColor;
    public int highlightColor;
    public int effectType;
    public int outlineColor;
    public int gravity;
    public int offsetX;
    public int offsetY;
    public int maxLines;
    public int backgroundPadding;
    public Layout.Alignment alignment;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public float fadeStart;
    public float fadeEnd;
    public CharSequence text;
    public Bitmap bitmap;
    public Rect dstRect;

    public StyledTextRenderer(Context context) {
        // With no AttributeSet or style the values come from the context's theme; the defaults are
        // 0 px extra and a 1.0 multiplier.
        TypedArray attributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = attributes.getFloat(1, 1.0f);
        attributes.recycle();
        float densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // 2dp in pixels, rounded: a densityDpi of 480 gives round(960 / 160) = 6.
        float edgeSize = Math.round((2.0f * densityDpi) / 160.0f);
        this.strokeWidth = edgeSize;
        this.shadowRadius = edgeSize;
        this.shadowOffset = edgeSize;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    // Draws the text layouts with the selected edge effect, or the bitmap into its destination rectangle.
    public final void draw(Canvas canvas, boolean drawTextLayout) {
        if (drawTextLayout) {
            StaticLayout staticLayout = this.textLayout;
            StaticLayout staticLayout2 = this.outlineLayout;
            // Both layouts are needed; if either is null nothing is drawn.
            if (staticLayout == null || staticLayout2 == null) {
                return;
            }
            int saveCount = canvas.save();
            // restoreToCount below undoes this offset, so later drawing on the canvas is not
            // shifted.
            canvas.translate(this.offsetX, this.offsetY);
            if (Color.alpha(this.backgroundColor) > 0) {
                int i = this.backgroundColor;
                Paint paint = this.fillPaint;
                paint.setColor(i);
                // The box reaches backgroundPadding beyond the layout on the left and right but
                // not vertically; a fully transparent background skips it.
                canvas.drawRect(-this.backgroundPadding, 0.0f, staticLayout.getWidth() + this.backgroundPadding, staticLayout.getHeight(), paint);
            }
            int i2 = this.effectType;
            TextPaint textPaint = this.textPaint;
            // Type 1 strokes outlineLayout with round joins in outlineColor behind the text; only
            // the FILL style is restored afterwards, since stroke width has no effect with FILL.
            if (i2 == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.strokeWidth);
                textPaint.setColor(this.outlineColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                staticLayout2.draw(canvas);
            } else {
                float f = this.shadowRadius;
                if (i2 == 2) {
                    float f2 = this.shadowOffset;
                    // Type 2 leaves the shadow on the paint, so it is drawn with the main text,
                    // offset down and to the right.
                    textPaint.setShadowLayer(f, f2, f2, this.outlineColor);
                } else if (i2 == 3 || i2 == 4) {
                    // Types 3 and 4 draw outlineLayout with a shadow to the upper left, then the
                    // main text with a shadow to the lower right; -1 is opaque white, on the upper
                    // left for 3 and the lower right for 4. A radius of 6 gives 3 px offsets.
                    boolean raised = i2 == 3;
                    int i3 = raised ? -1 : this.outlineColor;
                    int i4 = raised ? this.outlineColor : -1;
                    float f3 = f / 2.0f;
                    textPaint.setColor(this.textColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    float f4 = -f3;
                    textPaint.setShadowLayer(f, f4, f4, i3);
                    staticLayout2.draw(canvas);
                    textPaint.setShadowLayer(f, f3, f3, i4);
                }
            }
            // Any other effect type arrives here with no edge; the main layout is always drawn
            // last, on top.
            textPaint.setColor(this.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            staticLayout.draw(canvas);
            // Clearing the shadow keeps it from carrying into the next draw through the shared
            // paint.
            textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(saveCount);
            return;
        }
        // A null source rectangle draws the whole bitmap, scaled into dstRect with filtering.
        canvas.drawBitmap(this.bitmap, (Rect) null, this.dstRect, this.bitmapPaint);
    }
}
