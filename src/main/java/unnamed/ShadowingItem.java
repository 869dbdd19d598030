/*
 * Pairs a required non-null id with a row that the constructor does not check, and compares both
 * fields with null-tolerant equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowingItem {

    public final String id;
    public final ListUtils2 row;

    public ShadowingItem(String id, ListUtils2 row) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.row = row;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowingItem)) {
            return false;
        }
        ShadowingItem shadowingItem = (ShadowingItem) other;
        if (!Intrinsics.areEqual(this.id, shadowingItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.row, shadowingItem.row)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 and the row's hash is added, so items that are equal
        // by equals hash alike.
        return (this.id.hashCode() * 31) + this.row.hashCode();
    }

    @Override
    public final String toString() {
        // Renders both fields after the type name and ends with a closing parenthesis.
        return "ShadowingItem(id=" + this.id + ", row=" + this.row + ')';
    }
}
