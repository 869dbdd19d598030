/*
 * Wraps a WorkSpecId and rejects a null id at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdHolder {
    public final WorkSpecId id;

    public ItemIdHolder(WorkSpecId workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "id");
        this.id = workSpecId;
    }
}
