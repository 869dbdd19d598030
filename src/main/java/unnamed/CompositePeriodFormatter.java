/*
 * Combines several parser and printer objects into one object that implements both interfaces. The
 * constructor flattens a list of pairs into two arrays, splicing in the arrays of any nested
 * CompositePeriodFormatter instead of the instance itself. The three overridden methods then walk
 * the parsers array, summing estimates, summing parse results, or appending each value in turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositePeriodFormatter implements Parser2, Printer2 {

    public final Parser2[] parsers;
    public final Printer2[] printers;

    // items holds pairs: even positions feed the parsers, odd positions the printers
    public CompositePeriodFormatter(List items) {
        super();
        List<Parser2> parsers2 = new ArrayList();
        List<Printer2> printers2 = new ArrayList();
        // Steps two at a time, so items must have an even size; an odd size makes items.get(i + 1)
        // throw IndexOutOfBoundsException. An element of the wrong type in either slot is skipped,
        // e.g. a String at an even index adds no parser.
        for (int i = 0, isize = items.size(); i < isize; i += 2) {
            Object element = items.get(i);
            if (element instanceof Parser2) {
                // A nested composite contributes its parsers one by one, so the result stays one
                // level deep; a nested composite whose parsers array is null adds nothing.
                if (element instanceof CompositePeriodFormatter) {
                    Parser2[] cp = ((CompositePeriodFormatter) element).parsers;
                    if (cp != null) {
                        for (int j = 0; j < cp.length; j++) {
                            parsers2.add(cp[j]);
                        }
                    }
                } else {
                    parsers2.add((Parser2) element);
                }
            }
            element = items.get(i + 1);
            if (element instanceof Printer2) {
                if (element instanceof CompositePeriodFormatter) {
                    Printer2[] cp = ((CompositePeriodFormatter) element).printers;
                    if (cp != null) {
                        for (int j = 0; j < cp.length; j++) {
                            printers2.add(cp[j]);
                        }
                    }
                } else {
                    printers2.add((Printer2) element);
                }
            }
        }
        // An empty list is stored as null rather than as a zero-length array.
        if (parsers2.size() <= 0) {
            this.parsers = null;
        } else {
            this.parsers = (Parser2[]) parsers2.toArray(new Parser2[parsers2.size()]);
        }
        if (printers2.size() <= 0) {
            this.printers = null;
        } else {
            this.printers = (Printer2[]) printers2.toArray(new Printer2[printers2.size()]);
        }
    }

    @Override
    public final int estimateParsedLength(AbstractPeriod period) {
        Parser2[] parsers = this.parsers;
        int sum = 0;
        // Sums from the last parser to the first; the order doesn't change the total.
        for (int i = parsers.length; --i >= 0;) {
            Parser2 parser = parsers[i];
            sum += parser.estimateParsedLength(period);
        }
        return sum;
    }

    @Override
    public final int parseInto(AbstractPeriod period, int position) {
        Parser2[] parsers = this.parsers;
        int sum = 0;
        int i = parsers.length;
        // Calls parsers from last to first, each with Integer.MAX_VALUE, adding their results
        // until the sum reaches position or none are left. With position 5 and results 3 then 4,
        // it stops after two calls and returns 7; a position of 0 or less calls none and returns
        // 0.
        while (sum < position) {
            if (--i < 0) {
                break;
            }
            Parser2 parser = parsers[i];
            sum += parser.parseInto(period, Integer.MAX_VALUE);
        }
        return sum;
    }

    @Override
    public final void appendValue(StringBuffer buf, AbstractPeriod period) {
        Parser2[] parsers = this.parsers;
        for (int i = 0, l = parsers.length; i < l; i++) {
            parsers[i].appendValue(buf, period);
        }
    }
}
