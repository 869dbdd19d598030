/*
 * Combines several printers and parsers into one that runs them in sequence. The constructor reads
 * a flat list of pairs, flattens nested composites, and fixes the printer and parser arrays with
 * their summed length estimates; a side that got no elements or a null one is left null, and its
 * operations then throw UnsupportedOperationException. Printing passes the same arguments to each
 * printer in turn, and parsing feeds each parser's end position to the next.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class CompositePrinterParser implements Printer, TextSink {
    /**
     * Null when parsing is unsupported; otherwise every parser in order, with nested composites
     * already expanded.
     */
    public final TextSink[] parsers;
    public final Printer[] printers;
    public final int minParsedLength;
    public final int minPrintedLength;

    /**
     * Entries alternate printer, parser: for [p1, s1, c, s3], where c is a composite with printers
     * [p2, p3], the result has printers [p1, p2, p3] and parsers [s1, s3], since c at an even
     * index gives only its printers. A list of odd size makes get(i + 1) throw
     * IndexOutOfBoundsException.
     */
    public CompositePrinterParser(ArrayList elementPairs) {
        ArrayList printerList = new ArrayList();
        ArrayList parserList = new ArrayList();
        int size = elementPairs.size();
        for (int i = 0; i < size; i += 2) {
            Object element = elementPairs.get(i);
            if (element instanceof CompositePrinterParser) {
                Printer[] innerPrinters = ((CompositePrinterParser) element).printers;
                // A nested composite with no printers adds nothing here, so on its own it does not
                // make this side unsupported.
                if (innerPrinters != null) {
                    for (Printer printer : innerPrinters) {
                        printerList.add(printer);
                    }
                }
            } else {
                printerList.add(element);
            }
            element = elementPairs.get(i + 1);
            if (element instanceof CompositePrinterParser) {
                TextSink[] innerParsers = ((CompositePrinterParser) element).parsers;
                if (innerParsers != null) {
                    for (TextSink parser : innerParsers) {
                        parserList.add(parser);
                    }
                }
            } else {
                parserList.add(element);
            }
        }
        // A single null element disables the whole printer side instead of being skipped.
        if (printerList.contains(null) || printerList.isEmpty()) {
            printers = null;
            minPrintedLength = 0;
        } else {
            int size2 = printerList.size();
            printers = new Printer[size2];
            int minPrintedLength = 0;
            for (int i = 0; i < size2; i++) {
                Printer printer = (Printer) printerList.get(i);
                // Two printers estimating 2 and 4 give a minPrintedLength of 6.
                minPrintedLength += printer.estimatePrintedLength();
                printers[i] = printer;
            }
            this.minPrintedLength = minPrintedLength;
        }
        if (parserList.contains(null) || parserList.isEmpty()) {
            parsers = null;
            minParsedLength = 0;
        } else {
            int size3 = parserList.size();
            parsers = new TextSink[size3];
            int minParsedLength = 0;
            for (int i = 0; i < size3; i++) {
                TextSink parser = (TextSink) parserList.get(i);
                minParsedLength += parser.available();
                parsers[i] = parser;
            }
            this.minParsedLength = minParsedLength;
        }
    }

    @Override
    public final int writeInto(ParserBucket bucket, CharSequence text, int position) {
        TextSink[] parsers = this.parsers;
        if (parsers == null) {
            throw new UnsupportedOperationException();
        }
        int len = parsers.length;
        // A negative position from any parser stops the chain and is returned unchanged.
        for (int i = 0; i < len && position >= 0; i++) {
            position = parsers[i].writeInto(bucket, text, position);
        }
        return position;
    }

    @Override
    public final void printTo(Appendable buf, long totalMillislocal, AppUtils2 precedingSeparator, int sizeChangeChange, DisplayZone chrono, Locale locale) throws IOException {
        Printer[] printers = this.printers;
        if (printers == null) {
            throw new UnsupportedOperationException();
        }
        // A null locale is resolved once to the default, so every printer gets the same one.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (Printer printer : printers) {
            printer.printTo(buf, totalMillislocal, precedingSeparator, sizeChangeChange, chrono, locale);
        }
    }

    @Override
    public final int estimatePrintedLength() {
        return this.minPrintedLength;
    }

    @Override
    public final int available() {
        return minParsedLength;
    }

    @Override
    public final void printPartial(StringBuilder sb, ReadablePartialValue ha, Locale locale) throws IOException {
        Printer[] printers = this.printers;
        if (printers == null) {
            throw new UnsupportedOperationException();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (Printer printer : printers) {
            printer.printPartial(sb, ha, locale);
        }
    }
}
