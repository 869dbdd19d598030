/*
 * Prints a fixed string. When parsing, the text length is reported as the estimate, while
 * parseInto consumes nothing and returns 0 for any position.
 */
package unnamed;

public final class LiteralFormatter implements Parser2, PeriodTextPrinter {
    /**
     * Shared instance whose estimated length is 0.
     */
    public static final LiteralFormatter EMPTY = new LiteralFormatter("");

    public final String text;

    /**
     * Set up the text to use.
     *
     * @param text the literal text
     */
    public LiteralFormatter(String text) {
        this.text = text;
    }

    @Override
    public final int estimateParsedLength(AbstractPeriod period) {
        return text.length();
    }

    @Override
    public final int parseInto(AbstractPeriod period, int position) {
        return 0;
    }

    @Override
    public final void appendValue(StringBuffer buf, AbstractPeriod period) {
        buf.append(text);
    }
}
