/*
 * A ReplacementSpan that draws a fixed text string as a rounded, colored badge inside a line of
 * text. getSize reserves the badge width plus a left margin and keeps the line's own font metrics,
 * so the line height is unchanged. draw then builds the box around a point just above the
 * surrounding baseline, fills it, and centers the text in it. The span's own paint is used both
 * for the fill and for the text, and is recolored on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final float cornerRadius;
    public final float horizontalPadding;
    public final float margin;
    public final String text;
    public final int textColor;
    public final int backgroundColor;
    public final float verticalPadding;
    public final Paint paint;

    public RoundedBackgroundSpan(String text, int textColor, int backgroundColor,
                                 Typeface typeface, float textSize,
                                 float horizontalPadding, float verticalPadding,
                                 float cornerRadius, float margin) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.margin = margin;

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setTypeface(typeface);
        bgPaint.setTextSize(textSize);
        this.paint = bgPaint;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int itemStart, int itemEnd, float left, int top, int baseline, int bottom, Paint mainPaint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(mainPaint, "p");

        Paint p = this.paint;
        Paint.FontMetrics fontMetrics = p.getFontMetrics();
        // ascent is negative, so this gives the full glyph height: ascent −30 and descent 10 give
        // 40.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        // With a vertical padding of 4, the box is 48 px tall.
        float boxHeight = textHeight + this.verticalPadding * 2.0f;

        Paint.FontMetrics mainFontMetrics = mainPaint.getFontMetrics();
        float mainPadding = mainFontMetrics.ascent * 0.7f;

        // Vertical center of the box, a little above the baseline of the surrounding text.
        float boxExtraSpace = (mainPadding / 2.0f) + baseline;

        float l = left + this.margin;
        float t = boxExtraSpace - boxHeight / 2.0f;

        float textWidth = (float) Math.ceil(p.measureText(this.text));

        // The right edge is the margin, plus padding on both sides, plus the rounded-up text
        // width; this matches the width getSize reports.
        float r = this.horizontalPadding * 2.0f + textWidth + l;
        float b = boxExtraSpace + boxHeight / 2.0f;

        RectF bgRect = new RectF(l, t, r, b);

        p.setColor(this.backgroundColor);
        canvas.drawRoundRect(bgRect, this.cornerRadius, this.cornerRadius, p);

        p.setColor(this.textColor);
        // Centers the glyphs vertically: with the box center at 100, ascent −30 and descent 10,
        // the baseline is 100 − (−20 / 2) = 110.
        float textBaseline = bgRect.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2.0f;
        canvas.drawText(this.text, bgRect.left + this.horizontalPadding, textBaseline, p);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        Intrinsics.checkNotNullParameter(paint, "p");

        // Copies the surrounding paint's metrics rather than the badge paint's, so a larger badge
        // font does not grow the line.
        if (fmi != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fmi.ascent = pfm.ascent;
            fmi.descent = pfm.descent;
            fmi.top = pfm.top;
            fmi.bottom = pfm.bottom;
        }

        float textWidth = (float) Math.ceil(this.paint.measureText(this.text));

        // The margin is added only once, on the left, matching the left offset used in draw.
        return (int) (textWidth + this.horizontalPadding * 2 + this.margin);
    }
}
