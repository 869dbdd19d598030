/*
 * Text view that paints colored rectangles behind given character ranges, repainting part of them
 * in a second color where they overlap the current selection. onDraw clamps each range, calls
 * drawRange for it and again for its overlap with the selection, then lets the base class draw the
 * text on top. Setting the ranges or moving the selection triggers a repaint.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public final class HighlightTextView extends AppCompatTextView {

    public int markColor;

    /**
     * Flag 1 is anti-aliasing.
     */
    public final Paint paint = new Paint(1);
    public List<HighlightRange> highlightRanges = CollectionsKt.emptyList();
    public int selectedMarkColor = 0;
    /**
     * Reused for every rectangle so drawing allocates nothing.
     */
    public final RectF rect = new RectF();

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The selected color depends on the selection, so a repaint is needed only when ranges
        // exist.
        if (!this.highlightRanges.isEmpty()) {
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Layout layout = getLayout();
        // A mark color of 0 is fully transparent, so nothing is painted.
        if (!(layout == null || this.highlightRanges.isEmpty() || this.markColor == 0)) {
            float xOffset = (float) getTotalPaddingLeft();
            float yOffset = (float) getTotalPaddingTop();
            int save = canvas.save();
            // Layout coordinates start inside the padding, so the canvas is shifted to match.
            canvas.translate(xOffset, yOffset);
            try {
                // Selection start may lie after its end; min and max order them.
                int selStart = Math.min(getSelectionStart(), getSelectionEnd());
                int selEnd = Math.max(getSelectionStart(), getSelectionEnd());
                int length = layout.getText().length();
                for (HighlightRange range : this.highlightRanges) {
                    // Out-of-range ends are clamped: range 5..50 in 20 characters becomes 5..20;
                    // empty or inverted ranges are skipped.
                    int start = RangesKt.coerceIn(range.start, 0, length);
                    int end = RangesKt.coerceIn(range.end, 0, length);
                    if (start < end) {
                        this.paint.setColor(this.markColor);
                        drawRange(canvas, layout, start, end);
                        int selectedColor = this.selectedMarkColor;
                        // A negative start means no selection; the overlap is drawn over the base
                        // mark.
                        if (!(selectedColor == 0 || selStart < 0 || selStart >= selEnd)) {
                            int selectedStart = Math.max(start, selStart);
                            int selectedEnd = Math.min(end, selEnd);
                            if (selectedStart < selectedEnd) {
                                this.paint.setColor(selectedColor);
                                drawRange(canvas, layout, selectedStart, selectedEnd);
                            }
                        }
                    }
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
        // Called last so the text is drawn over the highlights.
        super.onDraw(canvas);
    }

    public final void drawRange(Canvas canvas, Layout layout, int start, int end) {
        int startLine = layout.getLineForOffset(start);
        // Uses end - 1 so a range ending at a line break does not spill onto the next line.
        int endLine = layout.getLineForOffset(end - 1);
        Paint.FontMetrics fontMetrics = layout.getPaint().getFontMetrics();
        int i = startLine;
        if (startLine <= endLine) {
            while (true) {
                float baseline = (float) layout.getLineBaseline(i);
                // Only the first line starts at the range start; later lines start at the line's
                // left edge.
                float startX = i == startLine ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(i);
                // The last line stops at end unless end reaches the line end; other lines run to
                // the right edge.
                float endX = i == endLine && end < layout.getLineEnd(i) ? layout.getPrimaryHorizontal(end) : layout.getLineRight(i);
                // min and max keep the rectangle valid when right-to-left text puts startX past
                // endX.
                float left = Math.min(startX, endX);
                // The rectangle covers ascent to descent plus 2 pixels above and below.
                float top = (baseline + fontMetrics.ascent) - 2.0f;
                float right = Math.max(startX, endX);
                float bottom = baseline + fontMetrics.descent + 2.0f;
                this.rect.set(left, top, right, bottom);
                canvas.drawRect(this.rect, this.paint);
                if (i != endLine) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    public final void setMarkColor(int i) {
        this.markColor = i;
    }

    public final void setSelectedMarkColor(int i) {
        this.selectedMarkColor = i;
    }

    public final int getMarkColor() {
        return this.markColor;
    }

    public final int getSelectedMarkColor() {
        return this.selectedMarkColor;
    }

    public final List<HighlightRange> getHighlightRanges() {
        return this.highlightRanges;
    }

    public final void setHighlightRanges(List<HighlightRange> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.highlightRanges = value;
        invalidate();
    }

    public HighlightTextView(Context context) {
        super(context);
    }
}
