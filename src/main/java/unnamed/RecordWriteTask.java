/*
 * A Callable that applies one local overwrite. It optionally records the change through
 * owner.writer, then appends a WriteRecord to the pending write tree and adds the value to that
 * tree's visible write set. Finally it passes an OverwriteOperation marked NodeSource.LOCAL to
 * CollectionBuilder.build and returns whatever that produces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordWriteTask implements Callable {

    public final CollectionBuilder owner;
    public final boolean notifyFlag;
    public final ChildPath key;
    public final DataNode payload;
    public final long timestamp;
    public final DataNode value;

    public RecordWriteTask(CollectionBuilder owner, boolean notifyFlag, ChildPath key, DataNode payload, long timestamp, DataNode value) {

        this.owner = owner;
        this.notifyFlag = notifyFlag;
        this.key = key;
        this.payload = payload;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final Object call() {
        boolean notifyFlag = this.notifyFlag;
        long timestamp = this.timestamp;
        ChildPath key = this.key;
        CollectionBuilder owner = this.owner;
        // The change goes to owner.writer only when notifyFlag is set; the pending-write updates
        // below happen in either case.
        if (notifyFlag) {
            owner.writer.recordChange(timestamp, this.payload, key);
        }

        PendingWriteTree pendingWrites = owner.pendingWrites;
        Long boxedTimestamp = timestamp;
        // Write ids must increase strictly
        Assertions.check(timestamp > (Long) pendingWrites.lastWriteId);
        DataNode value;
        ((ArrayList) pendingWrites.allWrites).add(new WriteRecord(timestamp, value = this.value, key));
        // addWrite returns a new write set, and the field is reassigned to it before lastWriteId
        // is advanced.
        pendingWrites.visibleWrites = ((WriteSet) pendingWrites.visibleWrites).addWrite(key, value);
        pendingWrites.lastWriteId = boxedTimestamp;
        return CollectionBuilder.build(owner, new OverwriteOperation(NodeSource.LOCAL, key, value));
    }
}
