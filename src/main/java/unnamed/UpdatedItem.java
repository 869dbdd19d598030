/*
 * Wraps one ShadowingItem as a SheetBase value: instances are equal when their items are equal,
 * and hashCode and toString forward to the item, so hashCode needs a non-null item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedItem extends SheetBase {
    public final ShadowingItem item;

    public UpdatedItem(ShadowingItem shadowingItem) {
        this.item = shadowingItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatedItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((UpdatedItem) obj).item);
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        return "Updated(item=" + this.item + ")";
    }
}
