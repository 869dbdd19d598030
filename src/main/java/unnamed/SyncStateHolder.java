package unnamed;

import java.util.Set;

/** Holds observable sync state values. */
public final class SyncStateHolder {
    /**
     * Starts true, while the sync flags below start false and the id sets start empty.
     */
    public final ValueState running = ValueState.createDefault(true);
    public final ValueState packSyncing = ValueState.createDefault(false);
    public final ValueState wordIds = ValueState.createDefault(EmptySetHolder.INSTANCE);

    public final ValueState packIds = ValueState.createDefault(EmptySetHolder.INSTANCE);

    public final ValueState folderSyncing = ValueState.createDefault(false);

    public final ValueState folderIds = ValueState.createDefault(EmptySetHolder.INSTANCE);

    public final ValueState drainedCount = ValueState.createDefault(0);

    public final ValueState pulling = ValueState.createDefault(false);


    /**
     * A null state value reads as 0.
     */
    public final int getDrainedCount() { Integer v = (Integer) drainedCount.getValue(); return v != null ? v : 0; }

    public final boolean isPulling() { Boolean v = (Boolean) pulling.getValue(); return v != null ? v : false; }

    /**
     * Emits only when the id is absent, so a duplicate id never notifies observers. A null current
     * value is treated as the empty set.
     */
    public final void addPackId(String id) {
        ValueState flow = packIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : EmptySetHolder.INSTANCE);
        if (!current.contains(id)) flow.onNext(SetUtilsKt.plusElement(current, id));
    }

    /**
     * Same rule as addPackId, applied to folderIds.
     */
    public final void addFolderId(String id) {
        ValueState flow = folderIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : EmptySetHolder.INSTANCE);
        if (!current.contains(id)) flow.onNext(SetUtilsKt.plusElement(current, id));
    }

    /**
     * Same rule as addPackId, applied to wordIds.
     */
    public final void addWordId(String id) {
        ValueState flow = wordIds;
        final Set curr = (Set) flow.getValue();
        Set current = (curr != null ? curr
                : EmptySetHolder.INSTANCE);
        if (!current.contains(id)) flow.onNext(SetUtilsKt.plusElement(current, id));
    }
}
