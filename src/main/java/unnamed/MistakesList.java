/*
 * An Item that wraps a list with value semantics. Two instances are equal when their lists are
 * equal, and the hash code comes from the list. The constructor rejects a null list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MistakesList extends Item {
    public final List items;

    public MistakesList(List items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        // The list is kept by reference, so changing it later also changes equals and hashCode
        // results.
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MistakesList)) {
            return false;
        }
        MistakesList mistakesList = (MistakesList) obj;
        // Null-safe equality delegates to List.equals. This compares elements in order.
        if (!Intrinsics.areEqual(this.items, mistakesList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.wrap("Mistakes(items=", ")", this.items);
    }
}
