/*
 * Splits a character sequence lazily into parts. A part ends at each character that the splitter's
 * matcher accepts, and the trimmer's matcher strips characters from both ends of each part. Empty
 * parts can be skipped, and a limit makes the last allowed part run to the end of the input.
 * hasNext computes the next part and caches it in nextValue, and next hands it out and clears the
 * cache so the following hasNext computes another. hasNext sets state to 4 while computing, to 1
 * when a part is cached and to 3 once the input is used up; next sets it back to 2.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the parts of a character sequence split on separator characters.
 */
public final class StringSplitIterator implements Iterator {

    public String nextValue;
    public final nv5 splitter;
    public int state;
    /**
     * Index where the next separator search starts. It is set to -1 once a part has reached the
     * end of the input, and the following pass then ends iteration.
     */
    public int offset;
    public final eb1 trimmer;
    public final boolean omitEmpty;
    /**
     * Decremented for each part returned. When it is 1 on the current part, that part is extended
     * to the end of the input and becomes the last one.
     */
    public int limit;
    public final CharSequence input;

    public StringSplitIterator(nv5 Splitter, iic iterable, CharSequence Input) {
        this.splitter = Splitter;
        this.state = 2;
        this.offset = 0;
        this.trimmer = iterable.a;
        this.omitEmpty = iterable.b;
        this.limit = iterable.d;
        this.input = Input;
    }

    @Override
    public final boolean hasNext() {
        dqc.o(this.state != 4);
        int ordinal = EnumUnboxing.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.offset;
                String returnVal;
                while (true) {
                    int end = this.offset;
                    // Offset -1 means the previous part reached the end of the input, so iteration
                    // finishes with no value.
                    if (end == -1) {
                        this.state = 3;
                        returnVal = null;
                        break;
                    }
                    gb1 separator = (gb1) splitter.b;
                    CharSequence sequence = this.input;
                    int length = sequence.length();
                    dqc.k(end, length);
                    // find the next separator at or after the current offset
                    while (true) {
                        // Scans forward from the current offset for the first separator character.
                        // If none is found, end becomes -1.
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (separator.a(sequence.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left, the part runs to the end of the input, and offset -1
                    // makes the next call finish.
                    if (end == -1) {
                        end = this.input.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int nextStart = this.offset;
                    if (nextStart == start) {
                        nextStart++;
                        this.offset = nextStart;
                        if (nextStart > this.input.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // Trims from the front, then from the back. A part made only of trimmed
                    // characters ends with start equal to end, so it is empty.
                    while (start < end && this.trimmer.a(this.input.charAt(start))) {
                        ++start;
                    }
                    while (end > start && this.trimmer.a(this.input.charAt(end - 1))) {
                        --end;
                    }
                    if (this.omitEmpty && start == end) {
                        // Skipping an empty part moves start past its separator. Example: "a,,b"
                        // split on ',' with omitEmpty returns "a", skips the empty part between
                        // the commas, then returns "b".
                        start = this.offset;
                        continue;
                    }
                    if (limit == 1) {
                        // The last allowed part takes the rest of the input, separators included,
                        // and only its end is trimmed again. Example: "a,b,c" with limit 2 returns
                        // "a", then "b,c".
                        end = input.length();
                        offset = -1;
                        while (end > start && trimmer.a(input.charAt(end - 1))) {
                            --end;
                        }
                    } else {
                        limit--;
                    }
                    returnVal = input.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = returnVal;
                // State 3 is set only when the loop found offset -1, so any other exit has a part
                // cached and reports true.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext compute a new part instead of returning the cached
        // one again.
        this.state = 2;
        String result = this.nextValue;
        // Clears the cache so the returned string is not also held by the iterator.
        this.nextValue = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
