/*
 * Splits a string lazily on one delimiter character and hands the segments out one at a time
 * through the Iterator interface. A small state field drives this: 2 means nothing is computed
 * yet, 1 means a segment waits in nextSegment, 3 means finished, and 4 marks a computation in
 * progress, so a reentrant hasNext throws. offset holds where the next search starts and becomes
 * -1 once the input is used up; trimEmpty, taken from the zzw argument, drops empty segments, and
 * limit caps how many segments are cut.
 */
package unnamed;

import com.google.android.gms.internal.common.zzr;
import com.google.android.gms.internal.common.zzw;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringSplitIterator2 implements Iterator {
    public StringSplitIterator2(zzw zzw, String input, SingleCharMatcher delimiter) {
        this.delimiter = delimiter;
        this.state = 2;
        offset = 0;
        zzw.getClass();
        this.trimEmpty = (zzw.a);
        // Integer.MAX_VALUE means no practical cap on the segment count.
        this.limit = (Integer.MAX_VALUE);
        this.input = input;
    }

    /**
     * Search start for the next segment; -1 means no input is left.
     */
    public int offset;

    public String nextSegment;
    public int limit;
    public int state;
    public final String input;

    public final boolean trimEmpty;
    public final SingleCharMatcher delimiter;

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String segment = null;
        if (state == 0) {
            throw null;
        }
        boolean result = true;
        // State 1 returns true without work; state 3 falls through to false; only state 2
        // computes.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.offset;
                while (true) {
                    int end = this.offset;
                    // An offset of -1 means the last segment was already produced, so iteration
                    // ends.
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    String str = this.input;
                    int length = str.length();
                    zzr.b(end, length);
                    // find the next delimiter position
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (str.charAt(end) == this.delimiter.character) {
                            break;
                        }
                        end++;
                    }
                    int nextOffset;
                    // No delimiter is left, so the segment runs to the end of the input and the
                    // offset is set to the end marker.
                    if (end == -1) {
                        end = str.length();
                        this.offset = -1;
                        nextOffset = -1;
                    } else {
                        nextOffset = end + 1;
                        this.offset = nextOffset;
                    }
                    if (nextOffset == start) {
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > str.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        str.charAt(start);
                    }
                    if (start < end) {
                        str.charAt(end - 1);
                    }
                    // With trimEmpty, "a,,b" yields "a" then "b": the middle segment has start ==
                    // end at index 2, so the search restarts at offset 3. Without it, the result
                    // is "a", "", "b", and a trailing comma adds a final "".
                    if (trimEmpty && start == end) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    // The last allowed segment takes the rest of the input; with a limit of 2,
                    // "a,b,c" yields "a" then "b,c".
                    if (limit == 1) {
                        end = str.length();
                        this.offset = -1;
                        if (end > start) {
                            str.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    segment = str.subSequence(start, end).toString();
                    break;
                }
                nextSegment = segment;
                // A state still at 4 means a segment was found, so it is buffered as state 1.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext compute a fresh segment; clearing the
            // buffer drops its reference.
            this.state = 2;
            String next = nextSegment;
            nextSegment = null;
            return next;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
