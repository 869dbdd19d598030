/*
 * Draws a caption onto a canvas: either text from two prepared StaticLayouts with an optional
 * background box and edge effect, or a bitmap scaled into bitmapRect. The constructor reads line
 * spacing from the theme and derives one density-based width used for the outline, shadow radius
 * and shadow offset. Callers set the layouts, positions, colors and edge type in public fields
 * before calling a. The text path saves and restores the canvas and clears the paint's shadow, so
 * no drawing state carries over between calls.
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

public final class TextShadowRenderer {
    public int parentLeft;
    public int parentTop;
    public int parentRight;
    public int parentBottom;
    public StaticLayout textLayout;
    public StaticLayout edgeLayout;
    public int textLeft;
    public int textTop;
    public int textPaddingX;
    public Rect bitmapRect;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public int foregroundColor;
    public int windowColor;
    public int backgroundColor;
    public int edgeColor;
    public int edgeType;
    public float defaultTextSize;
    public float textSize;
    public float bottomPaddingFraction;
    public final float spacingAdd;
    public final float spacingMult;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public TextShadowRenderer(Context context) {
        // Reads the theme's extra line spacing and spacing multiplier, defaulting to 0 and 1.
        TypedArray attributes = context.obtainStyledAttributes(null, new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier}, 0, 0);
        this.spacingAdd = attributes.getDimensionPixelSize(0, 0);
        this.spacingMult = attributes.getFloat(1, 1.0f);
        attributes.recycle();
        // Two dp converted to pixels and rounded: 160 dpi gives 2, 420 dpi gives 5.25 rounded to
        // 5, and 480 dpi gives 6.
        float rounded = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.outlineWidth = rounded;
        // The outline width, shadow radius and shadow offset all share that one value.
        this.shadowRadius = this.outlineWidth;
        this.shadowOffset = this.shadowRadius;
        TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.bitmapPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
    }

    /**
     * With drawText true, both layouts must be set or it returns without drawing; with false,
     * bitmapRect and bitmap must be non-null.
     */
    public final void a(Canvas canvas, boolean drawText) {
        if (drawText) {
            StaticLayout staticLayout = this.textLayout;
            StaticLayout staticLayout2 = this.edgeLayout;
            if (staticLayout == null || staticLayout2 == null) {
                return;
            }
            int saveCount = canvas.save();
            // Moves the origin to the text position so the layouts and box draw from zero;
            // restoreToCount later undoes this.
            canvas.translate(this.textLeft, this.textTop);
            // The box is drawn only when the background has some opacity, widened by textPaddingX
            // on each side; a width of 300 with padding 8 spans -8 to 308.
            if (Color.alpha(this.backgroundColor) > 0) {
                int color = this.backgroundColor;
                Paint paint = this.backgroundPaint;
                paint.setColor(color);
                canvas.drawRect(-this.textPaddingX, 0.0f, staticLayout.getWidth() + this.textPaddingX, staticLayout.getHeight(), paint);
            }
            int type = this.edgeType;
            TextPaint textPaint = this.textPaint;
            // Type 1 strokes the paint with round joins at outlineWidth in edgeColor and draws the
            // edge layout before the main text goes on top.
            if (type == 1) {
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setStrokeWidth(this.outlineWidth);
                textPaint.setColor(this.edgeColor);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                staticLayout2.draw(canvas);
            } else {
                float radius = this.shadowRadius;
                if (type == 2) {
                    // Type 2 casts one shadow down and right by shadowOffset; it stays on the
                    // paint for the main text draw below.
                    textPaint.setShadowLayer(radius, this.shadowOffset, this.shadowOffset, this.edgeColor);
                } else if (type == 3 || type == 4) {
                    // Types 3 and 4 cast shadows up-left and down-right at half the radius. Type 3
                    // puts white (-1) up-left and edgeColor down-right, and type 4 swaps the two
                    // colors. A radius of 4 gives offsets of -2 and 2.
                    boolean raised = type == 3;
                    int firstShadowColor = raised ? -1 : this.edgeColor;
                    int secondShadowColor = raised ? this.edgeColor : -1;
                    float offset = radius / 2.0f;
                    textPaint.setColor(this.foregroundColor);
                    textPaint.setStyle(Paint.Style.FILL);
                    float negativeOffset = -offset;
                    textPaint.setShadowLayer(radius, negativeOffset, negativeOffset, firstShadowColor);
                    staticLayout2.draw(canvas);
                    // This second shadow stays on the paint for the main text draw below; other
                    // edge types draw plain text.
                    textPaint.setShadowLayer(radius, offset, offset, secondShadowColor);
                }
            }
            textPaint.setColor(this.foregroundColor);
            textPaint.setStyle(Paint.Style.FILL);
            staticLayout.draw(canvas);
            // Clears the shadow so the next call, or another edge type, starts without one.
            textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(saveCount);
            return;
        }
        // getClass() works as a null check: a missing bitmapRect or bitmap throws before anything
        // is drawn.
        this.bitmapRect.getClass();
        this.bitmap.getClass();
        // A null source rect draws the whole bitmap scaled into bitmapRect, filtered and
        // anti-aliased by bitmapPaint.
        canvas.drawBitmap(this.bitmap, null, this.bitmapRect, this.bitmapPaint);
    }
}
