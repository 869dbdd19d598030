package unnamed;

/**
 * Immutable wrapper around a single WorkSpecId.
 */
public final class ItemIdHolder {
    public final WorkSpecId id;

    public ItemIdHolder(WorkSpecId workSpecId) {
        c17.m(workSpecId, "id");
        this.id = workSpecId;
    }
}
