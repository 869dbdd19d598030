/*
 * Chains two comparators into one ordering in which the second breaks ties left by the first;
 * equality, hashing and the text form all follow the array contents.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends ComparatorWrapper implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Comparator[] comparators;

    public CompoundOrdering(OnResultOfComparator first, OnResultOfComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        for (int i = 0; i < this.comparators.length; i++) {
            // The first non-zero result wins: if the first comparator returns -1, the second is
            // never called. The second decides only when the first returns 0, and two ties give 0.
            final int result = this.comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            CompoundOrdering that = (CompoundOrdering) object;
            // Arrays.equals compares element by element in order, so the same comparators in
            // swapped order are not equal.
            return Arrays.equals(this.comparators, that.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
