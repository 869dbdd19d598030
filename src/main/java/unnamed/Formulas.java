/*
 * An Item that holds a list and delegates equality, hashing and its text form to that list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Formulas extends Item {

    public final List items;

    public Formulas(List items) {
        // A null list is rejected here, so equals and hashCode can use the list without null
        // checks.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Formulas)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((Formulas) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.wrap("Formulas(items=", ")", this.items);
    }
}
