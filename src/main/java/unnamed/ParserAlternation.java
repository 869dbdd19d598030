/*
 * Alternation of date-time parsers. Each parser is tried from the same position, and the one that
 * consumes the most text wins. The bucket's starting state is restored after every attempt, and
 * the winner's state is saved and reapplied at the end. A null entry ends the list and makes the
 * whole alternation optional. The result is a non-negative end position on success, or the bitwise
 * complement of the furthest failure position.
 */
package unnamed;

public final class ParserAlternation implements DateTimeParser {
    public final DateTimeParser[] parsers;
    /**
     * Largest available() estimate among the non-null parsers, or 0 when there are none.
     */
    public final int maxLength;

    public ParserAlternation(DateTimeParser[] parsers) {
        this.parsers = parsers;
        int length = parsers.length;
        int max = 0;
        while (--length >= 0) {
            DateTimeParser dateTimeParser = parsers[length];
            if (dateTimeParser != null) {
                int estimate = dateTimeParser.available();
                if (estimate > max) {
                    max = estimate;
                }
            }
        }
        this.maxLength = max;
    }

    @Override
    public final int writeInto(ParserBucket bucket, CharSequence sequence, int position) {
        DateTimeParser[] parsers = this.parsers;
        int length = parsers.length;
        if (bucket.savedState == null) {
            bucket.savedState = new ParserBucketState(bucket);
        }
        // Snapshot taken before any attempt; every attempt is rolled back to it so each
        // alternative starts from the same state.
        ParserBucketState originalState = (ParserBucketState) bucket.savedState;
        boolean isOptional = false;
        ParserBucketState bestValidState = null;
        int bestValidPos = position;
        int bestInvalidPos = bestValidPos;
        int index = 0;
        while (index < length) {
            DateTimeParser dateTimeParser = parsers[index];
            if (dateTimeParser != null) {
                int parsePos = dateTimeParser.writeInto(bucket, sequence, position);
                // A new best returns at once if it reaches the end of the text, or if no further
                // non-null alternative follows, leaving the bucket in that parser's state.
                // Otherwise its state is saved as the best so far.
                if (parsePos >= position) {
                    if (parsePos > bestValidPos) {
                        if (parsePos >= sequence.length()) {
                            return parsePos;
                        }
                        int next = index + 1;
                        if (next >= length || parsers[next] == null) {
                            return parsePos;
                        }
                        if (bucket.savedState == null) {
                            bucket.savedState = new ParserBucketState(bucket);
                        }
                        bestValidState = (ParserBucketState) bucket.savedState;
                        bestValidPos = parsePos;
                    }
                } else if (parsePos < 0) {
                    // Failures arrive complemented. For example, -6 decodes to position 5, and the
                    // furthest such position is kept for the error result.
                    int failPos = ~parsePos;
                    if (failPos > bestInvalidPos) {
                        bestInvalidPos = failPos;
                    }
                }
                bucket.restoreState(originalState);
                index++;
                continue;
            }
            // a null parser marks the remaining alternatives as optional
            if (bestValidPos <= position) {
                return position;
            }
            isOptional = true;
            break;
        }
        // With no progress the alternation fails at the furthest failure seen. For example,
        // starting at 3 with failures at 5 and 7, it returns ~7, which is -8.
        if (bestValidPos <= position && (bestValidPos != position || !isOptional)) {
            return ~bestInvalidPos;
        }
        // Reapplies the winning parser's saved state, because the loop rolled the bucket back
        // after every attempt.
        if (bestValidState != null) {
            bucket.restoreState(bestValidState);
        }
        return bestValidPos;
    }

    @Override
    public final int available() {
        return this.maxLength;
    }
}
