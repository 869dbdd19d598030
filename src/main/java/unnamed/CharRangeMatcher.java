/*
 * Tests whether a char falls inside one of several inclusive ranges, given as parallel arrays of
 * starts and ends. The constructor checks the arrays so that matches can binary-search the starts.
 */
package unnamed;

import java.util.Arrays;

public final class CharRangeMatcher extends CharMatcher2 {
    public final char[] rangeEnds;
    public final char[] rangeStarts;

    public CharRangeMatcher(String description, char[] starts, char[] ends) {
        super(description);
        this.rangeStarts = starts;
        this.rangeEnds = ends;
        Preconditions3.check(starts.length == ends.length);
        // Ranges must be ordered and disjoint: each start is at most its end, and each end lies
        // strictly below the next start. This keeps rangeStarts sorted, as binarySearch requires.
        for (int i = 0; i < starts.length; i++) {
            Preconditions3.check(starts[i] <= ends[i]);
            int next = i + 1;
            if (next < starts.length) {
                Preconditions3.check(ends[i] < starts[next]);
            }
        }
    }

    @Override // unnamed.CharMatcher2
    public final boolean matches(char c) {
        int binarySearch = Arrays.binarySearch(this.rangeStarts, c);
        if (binarySearch >= 0) {
            return true;
        }
        // A miss returns -(insertion point) - 1, so ~result is the insertion point, and one less
        // is the nearest range starting below c. With starts {'a','m'} and ends {'f','p'}, 'c'
        // inserts at 1, giving index 0, and 'c' <= 'f' matches. A char below 'a' gives index -1
        // and no match.
        int index = (~binarySearch) - 1;
        return index >= 0 && c <= this.rangeEnds[index];
    }
}
