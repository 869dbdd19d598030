/*
 * Joins two Parser2 parts over an AbstractPeriod, writing first and then second, with a "T"
 * between them when separated holds and second.parseInto(period, 1) is positive; the only
 * constructor sets separated to true.
 */
package unnamed;

public final class CompositePrinter implements Parser2, ParserPart {

    public volatile Parser2 second;
    public final Parser2 first;
    public volatile ParserPart parser;
    public final boolean separated;

    public CompositePrinter(final Parser2 f) {
        this.first = f;
        this.separated = true;
    }

    @Override
    public int estimateParsedLength(final AbstractPeriod period) {
        final Parser2 toUse = this.second;
        int sum = this.first.estimateParsedLength(period);
        sum += toUse.estimateParsedLength(period);
        // Example: estimates of 3 and 2 with a positive check give 6, counting the "T".
        return (separated && toUse.parseInto(period, 1) > 0) ? sum + 1 : sum;
    }

    @Override
    public int parseInto(final AbstractPeriod period, final int pos) {
        int sum = this.first.parseInto(period, pos);
        // The second part is consulted only when the first returns less than pos, and its result
        // is added at the same pos.
        if (sum < pos)
            return sum + this.second.parseInto(period, pos);
        return sum;
    }

    @Override
    public void appendValue(final StringBuffer buf, final AbstractPeriod period) {
        final Parser2 toUse = this.second;
        this.first.appendValue(buf, period);
        if (separated && toUse.parseInto(period, 1) > 0)
            buf.append("T");

        toUse.appendValue(buf, period);
    }
}
