/*
 * Immutable record parsed from a line made of an id, a space, then label/count with an optional
 * /extra. parse checks the shape and converts each number. A bad number is reported as a
 * RetryableIOException built from the token that failed. equals and hashCode use all four fields.
 */
package unnamed;

import java.util.regex.Pattern;
import app.util.ArrayUtils;

public final class ParsedRecord {
    public final int count;
    public final int extra;
    public final int id;
    public final String label;

    public ParsedRecord(int id, int count, int extra, String label) {
        this.id = id;
        this.label = label;
        this.count = count;
        this.extra = extra;
    }

    /**
     * For example, "96 opus/48000/2" gives id 96, label opus, count 48000 and extra 2, while "0
     * PCMU/8000" gives extra -1.
     */
    public static ParsedRecord parse(String line) throws RetryableIOException {
        int i = ArrayUtils.sdkInt;
        // Splitting at the first space only keeps any later spaces in the second part, which is
        // then trimmed.
        String[] tokens = line.split(" ", 2);
        CommonUtils3.checkArgument(tokens.length == 2);
        String tok0 = tokens[0];
        Pattern pattern = PatternHolder.pattern;
        try {
            int id = Integer.parseInt(tok0);
            String tok1 = tokens[1].trim();
            // The -1 limit keeps empty trailing parts, so "x/8000/" has three parts and its empty
            // third part fails as a number.
            String[] subTokens = tok1.split("/", -1);
            CommonUtils3.checkArgument(subTokens.length >= 2);
            String subTok1 = subTokens[1];
            try {
                int count = Integer.parseInt(subTok1);
                int extra = -1;
                // extra is read only when there are exactly three parts; with four or more it
                // stays -1 and the remaining parts are ignored.
                if (subTokens.length == 3) {
                    String subTok2 = subTokens[2];
                    try {
                        extra = Integer.parseInt(subTok2);
                    } catch (NumberFormatException e) {
                        throw RetryableIOException.ofRetryableSevere(subTok2, e);
                    }
                }
                String label = subTokens[0];
                return new ParsedRecord(id, count, extra, label);
            } catch (NumberFormatException e2) {
                throw RetryableIOException.ofRetryableSevere(subTok1, e2);
            }
        } catch (NumberFormatException e3) {
            throw RetryableIOException.ofRetryableSevere(tok0, e3);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ParsedRecord.class != o.getClass()) {
            return false;
        }
        ParsedRecord that = (ParsedRecord) o;
        return this.id == that.id && this.label.equals(that.label) && this.count == that.count && this.extra == that.extra;
    }

    public int hashCode() {
        // Seeds the hash with id plus 217 (7 * 31), then folds in label through
        // StringBuilders.combineHash and count and extra with multiplier 31.
        int hashCode = (this.id + 217) * 31;
        return ((StringBuilders.combineHash(hashCode, 31, this.label) + this.count) * 31) + this.extra;
    }
}
