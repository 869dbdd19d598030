/*
 * Accumulates caption characters into styled lines. Characters go into builder, and each style
 * (italic, underline, foreground, background) is tracked as a start offset into builder, with -1
 * meaning no open span. updateStyles and updateColors close spans onto builder when a style ends.
 * buildLine applies the still-open spans to a copy, and a newline pushes that copy onto lines and
 * restarts open styles at offset 0. The static tables are seven-entry arrays built from makeColor.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608Builder {

    public static final int[] ITALIC_STATES;
    public static final int[] UNDERLINE_STATES;
    public static final int[] COLOR_INDEXES;
    public static final boolean[] FLASHING_STATES;
    public static final int BLACK_COLOR;
    public static final int[] COLUMN_INDEXES;
    public static final int[] INDENTS;
    public static final int[] BACKGROUND_COLORS;
    public static final int[] FOREGROUND_COLORS;
    public static final int DEFAULT_FOREGROUND_COLOR;

    public final ArrayList lines;
    public final SpannableStringBuilder builder;
    public int charCount;
    public boolean popOnMode;
    public boolean displayed;
    public int captionMode;
    public int row;
    public int column;
    public boolean flashing;
    public int indent;
    public int rollUpBase;
    public int cursorX;
    public int cursorY;
    public int maxRows;
    public boolean rollUp;
    public int foregroundColor;
    public int backgroundColor;
    public int backgroundSpanColor;
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;

    public Cea608Builder() {
        this.lines = new ArrayList();
        this.builder = new SpannableStringBuilder();
        this.resetState();
    }

    /**
     * Maps 2-bit levels to a color. Each of r, g and b becomes 255 when above 1 and 0 otherwise.
     * Opacity 0 or 1 gives alpha 255, 2 gives 127 and 3 gives 0. For example makeColor(2, 2, 2, 0)
     * is opaque white and makeColor(0, 0, 0, 3) is fully transparent black.
     */
    public static int makeColor(int r, int g, int b, int opacity) {
        CommonUtils3.checkIndex(r, 4);
        CommonUtils3.checkIndex(g, 4);
        CommonUtils3.checkIndex(b, 4);
        CommonUtils3.checkIndex(opacity, 4);
        int alpha;
        switch (opacity) {
            case 0:
            case 1:
                alpha = 255;
                break;
            case 2:
                alpha = 127;
                break;
            case 3:
                alpha = 0;
                break;
            default:
                alpha = 255;
        }
        int rr = (r > 1) ? 255 : 0;
        int gg = (g > 1) ? 255 : 0;
        int b3 = (b > 1) ? 255 : 0;

        return Color.argb(alpha, rr, gg, b3);
    }

    public final void appendChar(char c) {
        // A newline snapshots the current line with its open styles and then empties builder. Open
        // styles restart at 0 so they carry into the next line.
        if (c == '\n') {
            SpannableString line = this.buildLine();
            this.lines.add(line);


            this.builder.clear();
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }

            if (this.underlineStart != -1) {
                this.underlineStart = 0;
            }

            if (this.foregroundStart != -1) {
                this.foregroundStart = 0;
            }

            if (this.backgroundStart != -1) {
                this.backgroundStart = 0;
            }


            // Drops the oldest lines. Because the test is >=, adding a 15th line removes one,
            // leaving at most 14 completed lines. In roll-up mode the cap is maxRows - 1.
            while ((this.rollUp && this.lines.size() >= this.maxRows) || this.lines.size() >= 15) {
                this.lines.remove(0);
            }

        } else {
            this.builder.append(c);
        }
    }

    public final SpannableString buildLine() {
        // Copies builder, keeping the spans already closed onto it, and leaves builder itself
        // untouched.
        SpannableStringBuilder line = new SpannableStringBuilder((CharSequence) this.builder);

        int end = line.length();
        // An empty line gets no spans. Open styles run from their start to the end with flag 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE), and StyleSpan(2) is italic.
        if (end > 0) {

            if (this.italicStart != -1) {
                line.setSpan(new StyleSpan(2), this.italicStart, end, 33);
            }

            if (this.underlineStart != -1) {
                line.setSpan(new UnderlineSpan(), this.underlineStart, end, 33);
            }

            if (this.foregroundStart != -1) {
                line.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, end, 33);
            }

            if (this.backgroundStart != -1) {
                line.setSpan(new BackgroundColorSpan(this.backgroundSpanColor), this.backgroundStart, end, 33);
            }
        }

        return new SpannableString(line);
    }

    /**
     * Restores defaults: no open spans, an empty line list, roll-up with 15 rows, an opaque black
     * background and an opaque white foreground. The constructor calls this only after creating
     * lines and builder, which it clears.
     */
    public final void resetState() {
        this.lines.clear();
        this.builder.clear();
        this.italicStart = -1;
        this.underlineStart = -1;
        this.foregroundStart = -1;
        this.backgroundStart = -1;
        this.charCount = 0;
        this.popOnMode = false;
        this.displayed = false;
        this.captionMode = 4;
        this.flashing = false;
        this.column = 0;
        this.row = 0;
        this.indent = 0;
        this.maxRows = 15;
        this.rollUp = true;
        this.rollUpBase = 0;
        this.cursorX = 0;
        this.cursorY = 0;
        this.backgroundColor = BLACK_COLOR;
        this.foregroundColor = DEFAULT_FOREGROUND_COLOR;
        this.backgroundSpanColor = BLACK_COLOR;
    }

    /**
     * Turning a style off closes its span onto builder, from the recorded start to the current
     * length. Turning it on records the current length. Repeating the current state does nothing.
     * For example italic on at length 3 and off at length 8 gives an italic span over 3 to 8.
     */
    public final void updateStyles(boolean italicsEnabled, boolean underlineEnabled) {
        if (this.italicStart != -1) {
            if (!italicsEnabled) {
                this.builder.setSpan(new StyleSpan(2), this.italicStart, this.builder.length(), 33);
                this.italicStart = -1;
            }
        } else if (italicsEnabled) {
            this.italicStart = this.builder.length();
        }

        if (this.underlineStart != -1) {
            if (!underlineEnabled) {
                this.builder.setSpan(new UnderlineSpan(), this.underlineStart, this.builder.length(), 33);
                this.underlineStart = -1;
            }
        } else if (underlineEnabled) {
            this.underlineStart = this.builder.length();
        }
    }

    /**
     * A span is closed only when the new color differs from the open one, so repeating a color
     * keeps one span. A new span opens only for a non-default color, so DEFAULT_FOREGROUND_COLOR
     * and BLACK_COLOR open nothing. For example red open from 0, then the default foreground at
     * length 5, closes red over 0 to 5 and leaves no foreground span open.
     */
    public final void updateColors(int foreground, int background) {
        if (this.foregroundStart != -1 && this.foregroundColor != foreground) {
            this.builder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, this.builder.length(), 33);
            this.foregroundStart = -1;
        }

        if (foreground != DEFAULT_FOREGROUND_COLOR && this.foregroundStart == -1) {
            this.foregroundStart = this.builder.length();
            this.foregroundColor = foreground;
        }

        if (this.backgroundStart != -1 && this.backgroundSpanColor != background) {
            this.builder.setSpan(new BackgroundColorSpan(this.backgroundSpanColor), this.backgroundStart, this.builder.length(), 33);
            this.backgroundStart = -1;
        }

        if (background != BLACK_COLOR && this.backgroundStart == -1) {
            this.backgroundStart = this.builder.length();
            this.backgroundSpanColor = background;
        }
    }

    static {
        // Assigned first because later tables in this block read it.
        BLACK_COLOR = makeColor(0, 0, 0, 0);
        ITALIC_STATES = new int[]{0, 0, 0, 0, 0, 2, 0};
        UNDERLINE_STATES = new int[]{0, 0, 0, 0, 0, 0, 2};
        COLOR_INDEXES = new int[]{3, 3, 3, 3, 3, 3, 1};
        FLASHING_STATES = new boolean[]{false, false, false, true, true, true, false};
        int transparentColor = makeColor(0, 0, 0, 3);
        BACKGROUND_COLORS = new int[]{BLACK_COLOR, transparentColor, BLACK_COLOR, BLACK_COLOR, transparentColor, BLACK_COLOR, BLACK_COLOR};
        COLUMN_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
        INDENTS = new int[]{0, 0, 0, 0, 0, 3, 3};
        int fullAlphaForegroundColor = makeColor(2, 2, 2, 0);
        FOREGROUND_COLORS = new int[]{BLACK_COLOR, BLACK_COLOR, BLACK_COLOR, BLACK_COLOR, BLACK_COLOR, transparentColor, transparentColor};
        DEFAULT_FOREGROUND_COLOR = fullAlphaForegroundColor;
    }
}
