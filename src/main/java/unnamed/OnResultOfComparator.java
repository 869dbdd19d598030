/*
 * Comparator that orders two objects by applying keyFunction to each and comparing the two keys
 * with the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class OnResultOfComparator extends ComparatorWrapper implements Serializable {
    private static final long serialVersionUID = 0;
    public final Transformer keyFunction;
    public final ComparatorWrapper ordering;

    public OnResultOfComparator(Transformer keyFunction, ComparatorWrapper ordering) {
        super(0);
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The key function runs twice per comparison, once per side, so a sort pays its cost on
        // every compare call.
        Object obj = this.keyFunction.apply(left);
        Object apply = this.keyFunction.apply(right);
        return this.ordering.compare(obj, apply);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OnResultOfComparator) {
            OnResultOfComparator onResultOfComparator = (OnResultOfComparator) obj;
            // Two instances are equal only when both the key function and the ordering are equal.
            if (this.keyFunction.equals(onResultOfComparator.keyFunction) && this.ordering.equals(onResultOfComparator.ordering)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals checks, so equal comparators hash alike.
        return Arrays.hashCode(new Object[]{this.keyFunction, this.ordering});
    }

    @Override
    public final String toString() {
        // For an ordering printed as "natural" and a key function printed as "length", this yields
        // natural.onResultOf(length).
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
