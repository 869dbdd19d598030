/*
 * Value-type item event holding one non-null item id. Two instances are equal when their ids are
 * equal, and the hash and string form come from the id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleHide extends ItemEvent {
    public final String itemId;

    public ToggleHide(String itemId) {
        super();
        // Rejects null at construction, so hashCode can call itemId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ToggleHide) && Intrinsics.areEqual(this.itemId, ((ToggleHide) other).itemId);
        }
        return true;
    }

    public int hashCode() {
        return this.itemId.hashCode();
    }

    public String toString() {
        return HashUtils.concat("ToggleHide(itemId=", this.itemId, ")");
    }
}
