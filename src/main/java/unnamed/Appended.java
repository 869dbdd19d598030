/*
 * A SheetBase value that carries one ShadowingItem, where two instances are equal, and hash alike,
 * exactly when their items are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Appended extends SheetBase {
    public final ShadowingItem item;

    public Appended(ShadowingItem shadowingItemUi) {
        super();
        // A null item fails here, so hashCode and toString can use item without a null check.
        Intrinsics.checkNotNullParameter(shadowingItemUi, "item");
        this.item = shadowingItemUi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Appended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, ((Appended) obj).item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Appended(item=" + this.item + ")";
    }
}
