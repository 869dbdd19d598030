/*
 * Draws one glyph from a rasterizer's font in place of the spanned text. getSize reads the host
 * paint's line height, scales the glyph's table values to it and caches the scaled advance width.
 * draw then paints an optional background of that width and the glyph with the rasterizer's
 * typeface, restoring the paint afterwards. draw relies on advanceWidth set by an earlier getSize
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {
    public final CmapFormatTable rasterizer;
    public TextPaint textPaint;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize runs; draw uses it as the width of the background rectangle.
     */
    public short advanceWidth = -1;
    /**
     * Ratio of the host line height to the glyph table's height value; 1 until getSize runs.
     */
    public float scale = 1.0f;

    public EmojiReplacementSpan(CmapFormatTable rasterizer) {
        ApiRequest2.requireNonNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Line height in pixels, e.g. ascent -40 and descent 10 give 50.
        float fAbs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        CmapFormatTable cmapFormatTable = this.rasterizer;
        TagIterator tableView = cmapFormatTable.getTableView();
        // A zero offset from readShort counts as an absent field and yields 0; otherwise the value
        // is read at offset plus position in the buffer.
        int iReadShort = tableView.readShort(14);
        // e.g. line height 50 over a table value of 100 gives scale 0.5; a table value of 0 makes
        // this float division give Infinity.
        this.scale = fAbs / (iReadShort != 0 ? ((ByteBuffer) tableView.map).getShort(iReadShort + tableView.position) : (short) 0);
        TagIterator tableView2 = cmapFormatTable.getTableView();
        int iReadShort2 = tableView2.readShort(14);
        if (iReadShort2 != 0) {
            ((ByteBuffer) tableView2.map).getShort(iReadShort2 + tableView2.position);
        }
        TagIterator tableView3 = cmapFormatTable.getTableView();
        int iReadShort3 = tableView3.readShort(12);
        // Advance width is the field at offset 12 times scale, truncated to short, e.g. 120 * 0.5
        // gives 60.
        short s = (short) (((short) (iReadShort3 != 0 ? ((ByteBuffer) tableView3.map).getShort(iReadShort3 + tableView3.position) : (short) 0)) * this.scale);
        this.advanceWidth = s;
        // Copies the host font's metrics so the line keeps the height of the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        Paint textPaint2 = paint;
        if (!(charSequence instanceof Spanned)) {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        } else {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // When the range has no character style, or only this span, the incoming paint is used
            // unchanged.
            if (characterStyleArr.length == 0 || (characterStyleArr.length == 1 && characterStyleArr[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                // Otherwise a cached TextPaint is reset from paint and each style applies its draw
                // state, so colours from other spans reach the glyph.
                TextPaint textPaint3 = this.textPaint;
                if (textPaint3 == null) {
                    // Created lazily once and reused on later draws.
                    textPaint3 = new TextPaint();
                    this.textPaint = textPaint3;
                }
                textPaint3.set(paint);
                for (CharacterStyle characterStyle : characterStyleArr) {
                    characterStyle.updateDrawState(textPaint3);
                }
                textPaint = this.textPaint;
            }
        }
        TextPaint textPaint4 = textPaint;
        // Fills the background from top i3 to bottom i5 across the advance width, then restores
        // colour and style because the paint is shared with other text.
        if (textPaint4 != null && textPaint4.bgColor != 0) {
            float f2 = this.advanceWidth + f;
            int color = textPaint4.getColor();
            Paint.Style style = textPaint4.getStyle();
            textPaint4.setColor(textPaint4.bgColor);
            textPaint4.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, textPaint4);
            textPaint4.setStyle(style);
            textPaint4.setColor(color);
        }
        EmojiRegistry.getInstance().getClass();
        float f3 = i4;
        // Falls back to the raw paint when it is not a TextPaint.
        Paint textPaint5 = textPaint4 != null ? textPaint4 : textPaint2;
        CmapFormatTable cmapFormatTable = this.rasterizer;
        Typeface typeface = (Typeface) cmapFormatTable.table.typeface;
        Typeface typeface2 = textPaint5.getTypeface();
        // The previous typeface is restored after drawing so later text keeps its font.
        textPaint5.setTypeface(typeface);
        // each glyph takes two chars in the shared glyph array
        int i6 = cmapFormatTable.index * 2;
        // Draws at x f on baseline i4.
        canvas.drawText((char[]) cmapFormatTable.table.glyphs, i6, 2, f, f3, textPaint5);
        textPaint5.setTypeface(typeface2);
    }
}
