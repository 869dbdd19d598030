package unnamed;

/**
 * Holds the text, background and foreground colours for a verdict as a value compared on all
 * three.
 */
public final class VerdictStyle {
    public final int bgColor;
    public final int fgColor;
    public final int textColor;

    /**
     * The parameter order is text, bg, fg, which differs from the field order, so callers must
     * pass the text colour first.
     */
    public VerdictStyle(int textColor, int bgColor, int fgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.fgColor = fgColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerdictStyle)) {
            return false;
        }
        VerdictStyle verdictStyle = (VerdictStyle) other;
        if (this.textColor != verdictStyle.textColor) {
            return false;
        }
        if (this.bgColor != verdictStyle.bgColor) {
            return false;
        }
        if (this.fgColor != verdictStyle.fgColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text is hashed first and times 31, then folded with bg, and fg is added last.
        return Integer.hashCode(this.fgColor) + HashUtils.combine(this.bgColor, Integer.hashCode(this.textColor) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text and bg labels go through withTwoInts, and fg is appended with the closing
        // parenthesis.
        StringBuilder builder = StringBuilders.withTwoInts(this.textColor, this.bgColor, "VerdictStyle(text=", ", bg=", ", fg=");
        return StringBuilders.closeWithInt(this.fgColor, ")", builder);
    }
}
