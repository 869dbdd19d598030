package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a removed item
 */
public final class RemovedItem extends BaseKeyedEntry {
    public final String removedId;

    public RemovedItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.removedId = id;
    }

    /**
     * Two items are equal exactly when their ids are equal. hashCode uses the same id, so the two
     * stay consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovedItem)) {
            return false;
        }
        RemovedItem removedItem = (RemovedItem) obj;
        if (!Intrinsics.areEqual(this.removedId, removedItem.removedId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id is never null here, because the constructor passes it to Intrinsics.checkNotNullParameter before storing it.
        return this.removedId.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("Removed(id=", this.removedId, ")");
    }
}
