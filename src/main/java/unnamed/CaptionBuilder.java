/*
 * Collects one caption row of at most 32 characters together with style markers, keeps earlier
 * rows in lines, and turns everything into a Cue. buildCue joins the stored lines and the current
 * text, each cut to the width left after indent and tabOffset. The current text is styled by
 * buildSpannedText, and buildCue then works out the horizontal position, anchor mode and line from
 * captionMode, position and rowCount. The fields are public and callers change them directly. The
 * spans list is read as StyledSpan objects in list order, and each span's range runs up to the
 * next span's position.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import app.util.ArrayUtils;

public final class CaptionBuilder {
    public int captionMode;
    public final ArrayList spans = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public int position;
    public int indent;
    public int tabOffset;

    public final void appendChar(char character) {
        // Characters past column 32 are dropped without notice, so the text never grows beyond one
        // 32-column row.
        if (this.text.length() < 32) {
            this.text.append(character);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.text;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.spans;
            // Walks the spans from the end and pulls back by one each span that sat at the old end
            // of the text, stopping at the first span that did not. For example, with text "ab"
            // and a trailing span at 2, deleting leaves "a" with that span at 1.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                StyledSpan span = (StyledSpan) arrayList.get(size);
                int i = span.position;
                if (i != length) {
                    return;
                } else {
                    span.position = i - 1;
                }
            }
        }
    }

    public final Cue buildCue(int mode) {
        int i;
        float f;
        // i2 is the starting column and i3 is the width left on a 32-column row. For example,
        // indent 4 plus tabOffset 2 gives a start of 6 and a width of 26, so every line is cut to
        // 26 characters.
        int i2 = this.indent + this.tabOffset;
        int i3 = 32 - i2;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i4 = 0;
        while (true) {
            ArrayList arrayList = this.lines;
            if (i4 < arrayList.size()) {
                CharSequence charSequence = (CharSequence) arrayList.get(i4);
                int i5 = ArrayUtils.sdkInt;
                if (charSequence.length() > i3) {
                    charSequence = charSequence.subSequence(0, i3);
                }
                spannableStringBuilder.append(charSequence);
                // Each stored line ends with a newline, but the current text added below has none.
                spannableStringBuilder.append('\n');
                i4++;
            } else {
                SpannableString buildSpannedText = buildSpannedText();
                int i6 = ArrayUtils.sdkInt;
                spannableStringBuilder.append(buildSpannedText.length() > i3 ? buildSpannedText.subSequence(0, i3) : buildSpannedText);
                // With no lines and no text there is nothing to show, so no cue is made and the
                // caller gets null.
                if (spannableStringBuilder.length() == 0) {
                    return null;
                }
                // length is the width left over after all the text and newlines, and it is
                // negative when they overflow the row. i7 compares the start column with that
                // leftover width. For example, start 4, width 28 and 20 characters give length 8
                // and i7 -4.
                int length = i3 - spannableStringBuilder.length();
                int i7 = i2 - length;
                // Integer.MIN_VALUE asks for automatic choice. In captionMode 2 a nearly balanced
                // (|i7| < 3) or overflowing block uses mode 1, a block with i7 > 0 uses mode 2,
                // and every other case uses mode 0.
                if (mode == Integer.MIN_VALUE) {
                    if (this.captionMode == 2 && (Math.abs(i7) < 3 || length < 0)) {
                        mode = 1;
                    } else if (this.captionMode != 2 || i7 <= 0) {
                        mode = 0;
                    } else {
                        mode = 2;
                    }
                }
                if (mode != 1) {
                    if (mode == 2) {
                        i2 = 32 - length;
                    }
                    // Maps a column onto 0.1–0.9 of the width: column 0 gives 0.1, 16 gives 0.5
                    // and 32 gives 0.9. In mode 2 the column used is where the text ends, 32 -
                    // length.
                    f = ((i2 / 32.0f) * 0.8f) + 0.1f;
                } else {
                    f = 0.5f;
                }
                int i8 = this.position;
                // Rows 0–7 are used as they are, though in captionMode 1 they move up by rowCount
                // - 1. Higher rows are shifted by 17, so the default 15 becomes -2.
                if (i8 <= 7) {
                    i = i8;
                    if (this.captionMode == 1) {
                        i = i8 - (this.rowCount - 1);
                    }
                } else {
                    i = i8 - 17;
                }
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                return new Cue(spannableStringBuilder, alignment, null, null, i, 1, Integer.MIN_VALUE, f, mode, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
            }
        }
    }

    /**
     * Builds the styled text from the span markers. Style 8 leaves colour and underline as they
     * were, style 7 turns underline on and keeps the colour, and any other style sets the colour
     * from CaptionStyles.COLOR_BY_STYLE and turns underline off. Italic follows each span's active
     * flag. A run opens at the first span that turns a style on and closes at the start of the
     * span that turns it off. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final SpannableString buildSpannedText() {
        int i;
        ArrayList arrayList;
        CaptionBuilder captionBuilder = this;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(captionBuilder.text);
        int length = spannableStringBuilder.length();
        int i2 = 0;
        boolean z2 = false;
        int i3 = -1;
        int i4 = -1;
        int i5 = 0;
        int i6 = -1;
        int i7 = -1;
        while (true) {
            arrayList = captionBuilder.spans;
            if (i2 < arrayList.size()) {
                StyledSpan span = (StyledSpan) arrayList.get(i2);
                boolean z4 = span.active;
                int i8 = span.style;
                if (i8 != 8) {
                    z2 = i8 == 7;
                    if (i8 != 7) {
                        i7 = CaptionStyles.COLOR_BY_STYLE[i8];
                    }
                }
                int i9 = span.position;
                int i10 = i2 + 1;
                if (i10 < arrayList.size()) {
                    i = ((StyledSpan) arrayList.get(i10)).position;
                } else {
                    i = length;
                }
                // A span of zero width opens and closes no run, but its style still changes the
                // state that the next span carries forward.
                if (i9 != i) {
                    if (i3 != -1 && !z4) {
                        SpanHelper.applyItalic(spannableStringBuilder, i3, i9, 33);
                        i3 = -1;
                    } else if (i3 == -1 && z4) {
                        i3 = i9;
                    }
                    if (i4 != -1 && !z2) {
                        SpanHelper.applyUnderline(2, spannableStringBuilder, i4, i9, 33);
                        i4 = -1;
                    } else if (i4 == -1 && z2) {
                        i4 = i9;
                    }
                    // A change of colour closes the open colour run at this span's start. i6 == -1
                    // means no colour has been set yet.
                    if (i7 != i6) {
                        if (i6 != -1) {
                            spannableStringBuilder.setSpan(new ForegroundColorSpan(i6), i5, i9, 33);
                        }
                        i5 = i9;
                        i6 = i7;
                    }
                }
                i2 = i10;
            } else {
                // Runs still open at the end close at the end of the text. Runs that would start
                // at the end are skipped because they would be empty.
                if (i3 != -1 && i3 != length) {
                    SpanHelper.applyItalic(spannableStringBuilder, i3, length, 33);
                }
                if (i4 != -1 && i4 != length) {
                    SpanHelper.applyUnderline(2, spannableStringBuilder, i4, length, 33);
                }
                if (i5 != length && i6 != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(i6), i5, length, 33);
                }
                return new SpannableString(spannableStringBuilder);
            }
        }
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    /**
     * Starts empty at row 15 with no indent or tab. rowCount matters only to buildCue in
     * captionMode 1.
     */
    public CaptionBuilder(int captionMode, int rowCount) {
        this.captionMode = captionMode;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.position = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.rowCount = rowCount;
    }

    public int rowCount;
}
