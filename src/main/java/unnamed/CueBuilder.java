package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

/**
 * Builds a {@link CaptionCue} from a sequence of {@link CueStyle}s and {@link #buffer}ed characters.
 */
public final class CueBuilder {

    public final ArrayList spans = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final StringBuilder buffer = new StringBuilder();

    public int mode;
    public int row;
    public int indent;
    public int tabOffset;
    public int rowCount;

    /**
     * @param mode     The mode in which captions are being processed
     * @param rowCount The number of rows in the window
     */
    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        spans.clear();
        lines.clear();
        buffer.setLength(0);
        // New builders start at row 15.
        row = 15;
        indent = 0;
        tabOffset = 0;
        this.rowCount = rowCount;
    }

    /**
     * Returns true if the builder is empty. A builder is considered empty if it does not contain any
     * styling information, text or complete lines.
     */
    public boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && buffer.length() == 0;
    }

    /**
     * Appends a character to the current buffer unless the row already holds 32 characters.
     */
    public void appendChar(char ch) {
        // Characters beyond 32 on a row are silently dropped.
        if (buffer.length() < 32) {
            buffer.append(ch);
        }
    }

    /**
     * Removes one char from the buffer and any cached spans that is effected by this removal
     */
    public void backspace() {
        final int bufferStart = buffer.length();
        if (bufferStart > 0) {
            buffer.delete(bufferStart - 1, bufferStart);
            // This relies on spans being ordered by start. Only the trailing spans that start at
            // the old end are moved back to the new end.
            for (int i = spans.size() - 1; i >= 0; i--) {
                CueStyle span = (CueStyle) spans.get(i);
                if (span.start != bufferStart) {
                    // all the rest aren't effected
                    break;
                }
                span.start--;
            }
        }
    }

    /**
     * Builds the cue for the rolled-up lines and the current buffer.
     *
     * @param positionAnchor the anchor to use, or {@link Integer#MIN_VALUE} to choose one from the
     *                       position of the text.
     * @return The constructed {@link CaptionCue}, or null if there is no text.
     */
    public CaptionCue build(int positionAnchor) {
        SpannableStringBuilder cueString = new SpannableStringBuilder();
        // Add any rolled up captions, separated by new lines.
        for (int i = 0; i < lines.size(); i++) {
            cueString.append((CharSequence) lines.get(i));
            cueString.append('\n');
        }
        // Add the current line.
        cueString.append(buildText());

        if (cueString.length() == 0) {
            // The cue is empty.
            return null;
        }

        // Example: indent 2, tab 1 and 10 characters give start 3, end 19 and delta -16. In mode 2
        // that picks anchor 0, so position = 3/32*0.8+0.1 = 0.175.
        int startPadding = indent + tabOffset;
        // The length counts rolled-up lines and newlines, so endPadding can be negative.
        int endPadding = 32 - startPadding - cueString.length();
        int paddingDelta = startPadding - endPadding;
        if (positionAnchor == Integer.MIN_VALUE) {
            if (mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                // Roughly centered, or too wide to fit.
                positionAnchor = 1;
            } else if (mode == 2 && paddingDelta > 0) {
                positionAnchor = 2;
            } else {
                positionAnchor = 0;
            }
        }
        // Horizontal position, scaled into the range 0.1..0.9.
        float position = positionAnchor != 1
                ? (positionAnchor == 2 ? 32 - endPadding : startPadding) / 32.0F * 0.8F + 0.1F
                : 0.5F;

        // Rows above 7 are shifted by 17, so the starting row 15 becomes -2. In mode 1, lower rows
        // are shifted by rowCount - 1.
        int line = row;
        if (line > 7) {
            line -= 17;
        } else if (mode == 1) {
            line -= rowCount - 1;
        }

        return new CaptionCue(
                cueString,
                Layout.Alignment.ALIGN_NORMAL,
                null,
                null,
                line,
                1,
                Integer.MIN_VALUE,
                position,
                positionAnchor,
                Integer.MIN_VALUE,
                -3.4028235E38F,
                -3.4028235E38F,
                -3.4028235E38F,
                false,
                -16777216,
                Integer.MIN_VALUE,
                0.0F);
    }

    /**
     * Builds and returns the text in the current buffer.
     */
    public SpannableString buildText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
        int builderLength = builder.length();

        int underlineStartPosition = -1;
        int italicStartPosition = -1;
        int foregroundColor = -1;
        int nextForegroundColor = -1;
        int foregroundColorStartPosition = 0;
        boolean italic = false;

        int i = 0;
        // Each span formats the text from its start up to the next span's start, or to the end of
        // the buffer.
        while (i < spans.size()) {
            CueStyle span = (CueStyle) spans.get(i);
            boolean underline = span.underline;
            int style = span.style;
            // Style 8 keeps the previous style; style 7 is italic and keeps the previous color.
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    // A style outside 7 and 8 must be a valid index into COLORS.
                    nextForegroundColor = CaptionDecoder.COLORS[style];
                }
            }

            int start = span.start;
            i++;
            int nextSpanStartPosition = i < spans.size() ? ((CueStyle) spans.get(i)).start : builderLength;
            // Italic and color changes from a skipped span still carry over to the next span, but
            // its underline flag is dropped.
            if (start == nextSpanStartPosition) {
                continue; // There's no text left to apply formatting to.
            }
            if (underlineStartPosition != -1 && !underline) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                SpanHelper.setUnderlineSpan(builder, underlineStartPosition, start, 33);
                underlineStartPosition = -1;
            } else if (underlineStartPosition == -1 && underline) {
                underlineStartPosition = start;
            }
            if (italicStartPosition != -1 && !italic) {
                SpanHelper.setStyleSpan(2, builder, italicStartPosition, start, 33);
                italicStartPosition = -1;
            } else if (italicStartPosition == -1 && italic) {
                italicStartPosition = start;
            }
            if (nextForegroundColor != foregroundColor) {
                // Close the span of the previous color, if there was one.
                if (foregroundColor != -1) {
                    builder.setSpan(new ForegroundColorSpan(foregroundColor), foregroundColorStartPosition, start, 33);
                }
                foregroundColor = nextForegroundColor;
                foregroundColorStartPosition = start;
            }
        }

        // Issue any spans that are necessary after the loop.
        if (underlineStartPosition != -1 && underlineStartPosition != builderLength) {
            SpanHelper.setUnderlineSpan(builder, underlineStartPosition, builderLength, 33);
        }
        if (italicStartPosition != -1 && italicStartPosition != builderLength) {
            SpanHelper.setStyleSpan(2, builder, italicStartPosition, builderLength, 33);
        }
        if (foregroundColorStartPosition != builderLength && foregroundColor != -1) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), foregroundColorStartPosition, builderLength, 33);
        }
        return new SpannableString(builder);
    }
}
