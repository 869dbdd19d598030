/*
 * Asks the typeface set on a TextPaint whether it has a glyph for the given string.
 */
package unnamed;

import android.text.TextPaint;

public abstract class FontGlyphs {
    static {
        new ThreadLocal();
    }

    public static boolean hasGlyph(TextPaint textPaint, String str) {
        return textPaint.hasGlyph(str);
    }
}
