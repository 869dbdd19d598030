/*
 * Removes one pending write, chosen by writeId, from a SyncCoordinator's storage and in-memory
 * write history, then works out what the removal changes. call() deletes the write from storage,
 * drops its record from writeHistory.records, and checks whether a later record covers its path.
 * For an uncovered write it rebuilds or trims writeHistory.visibleWrites. Separately, when
 * notifyListeners is false, the write, resolved with values from pendingEvents, is applied into
 * storage. The result is that of an AckOperation over the changed paths, or an empty list when the
 * write was covered.
 */
package unnamed;

import util.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WriteRemovalTask implements Callable {

    /**
     * Only stores its arguments; all work happens in call().
     */
    public WriteRemovalTask(SyncCoordinator store, long writeId, boolean notifyListeners, TimeSource pendingEvents) {
        this.store = store;
        this.writeId = writeId;
        this.notifyListeners = notifyListeners;
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final Object call() {
        SyncCoordinator store = this.store;
        store.storage.removeWrite(writeId);
        WriteHistory writeTree = store.writeHistory;
        ArrayList writes = (ArrayList) writeTree.records;

        // writeToRemove and foundWrite end up as the same record; the second loop also counts
        // insertIndex, the record's position before removal.
        WriteRecord writeToRemove = null;
        Iterator it = writes.iterator();
        while (it.hasNext()) {
            WriteRecord candidate = (WriteRecord) it.next();
            if (candidate.id == writeId) {
                writeToRemove = candidate;
                break;
            }
        }

        int insertIndex = 0;
        WriteRecord foundWrite = null;
        for (WriteRecord record : (ArrayList<WriteRecord>) writes) {
            if (record.id == writeId) {
                foundWrite = record;
                break;
            }
            insertIndex++;
        }
        // A missing id fails here, before the remove call and the foundWrite.path read below.
        Checks.require("removeWrite called with nonexistent writeId", foundWrite != null);
        writes.remove(foundWrite);

        NodePath writePath = foundWrite.path;
        int index = writes.size() - 1;
        boolean wasRemovedAfterThreshold = true;
        boolean hasVisibilityImpact = false;

        // Walk the remaining writes from newest to oldest; a later write covering the removed path hides it.
        while (wasRemovedAfterThreshold && index >= 0) {
            WriteRecord otherWrite = (WriteRecord) writes.get(index);
            NodePath otherPath = otherWrite.path;

            boolean allRelativePathsAreVisible = false;

            // Records at index >= insertIndex came after the removed write: with it at position 2
            // of 5, the former positions 3 and 4 sit at 2 and 3 after removal. Such a record
            // covers the write if it is an overwrite whose path contains writePath, or a merge
            // with any child path that does.
            if (index >= insertIndex) {
                if (!otherWrite.isOverwrite()) {
                    for (Map.Entry entry : (Iterable<Map.Entry>) otherWrite.getMerge().tree) {
                        NodePath childPath = otherPath.child((NodePath) entry.getKey());
                        if (childPath.contains(writePath)) {
                            allRelativePathsAreVisible = true;
                            break;
                        }
                    }
                } else {
                    allRelativePathsAreVisible = otherPath.contains(writePath);
                }

                // A covering record clears the flag, and continue then ends the loop without
                // decrementing index.
                if (allRelativePathsAreVisible) {
                    wasRemovedAfterThreshold = false;
                    continue;
                }
            }

            // Any remaining record, earlier or later, for which writePath.contains(otherPath)
            // holds marks an overlap, which forces the full rebuild below.
            if (writePath.contains(otherPath)) {
                hasVisibilityImpact = true;
            }
            index--;
        }

        boolean wasRemoved = wasRemovedAfterThreshold;

        if (wasRemoved) {
            if (hasVisibilityImpact) {
                // With an overlap, visibleWrites is rebuilt from every remaining record starting
                // at ROOT. lastWriteId becomes the id of the record StringUtils.fromEnd(1, writes)
                // returns, or -1 when no records remain.
                writeTree.visibleWrites = WriteHistory.buildVisibleWrites(writes, WriteHistory.DEFAULT_FILTER, NodePath.ROOT);
                if (writes.size() > 0) {
                    WriteRecord latestVisibleWrite = (WriteRecord) StringUtils.fromEnd(1, writes);
                    writeTree.lastWriteId = latestVisibleWrite.id;
                } else {
                    writeTree.lastWriteId = -1L;
                }
            } else if (foundWrite.isOverwrite()) {
                // Without an overlap, an overwrite is cut out: an empty path empties visibleWrites
                // entirely, and any other path has its subtree replaced by PathTree.EMPTY.
                WriteSet currentVisibleData = (WriteSet) writeTree.visibleWrites;
                WriteSet newVisibleData;
                if (writePath.isEmpty()) {
                    newVisibleData = WriteSet.EMPTY;
                } else {
                    PathTree subtractedTree = currentVisibleData.tree.replaceSubtree(writePath, PathTree.EMPTY);
                    newVisibleData = new WriteSet(subtractedTree);
                }
                writeTree.visibleWrites = newVisibleData;
            } else {
                // For a merge, each child path is cut out in turn; each pass reads the
                // visibleWrites the previous pass stored, so the removals accumulate.
                for (Map.Entry entry : (Iterable<Map.Entry>) foundWrite.getMerge().tree) {
                    NodePath orphanPath = (NodePath) entry.getKey();

                    WriteSet parentVisibleData = (WriteSet) writeTree.visibleWrites;
                    NodePath absolutePath = writePath.child(orphanPath);

                    WriteSet newVisibleData = null;
                    if (absolutePath.isEmpty()) {
                        newVisibleData = WriteSet.EMPTY;
                    } else {
                        PathTree newVisibleDataTree = parentVisibleData.tree.replaceSubtree(absolutePath, PathTree.EMPTY);
                        newVisibleData = new WriteSet(newVisibleDataTree);
                    }

                    writeTree.visibleWrites = newVisibleData;
                }
            }
        }

        // containerPath comes from writeToRemove, which was found before the list changed.
        NodePath containerPath = writeToRemove.path;
        boolean notifyVisibilityChanges = notifyListeners;

        // When notifyListeners is false, the write is applied into storage, resolved against
        // values built from pendingEvents, whether or not the write was covered.
        if (!notifyVisibilityChanges) {
            HashMap combinedInjections = ServerValueResolver.buildServerValues(pendingEvents);
            if (writeToRemove.isOverwrite()) {
                store.storage.applyOverwrite(containerPath, ServerValueResolver.resolveNode(writeToRemove.getOverwrite(),
                        new DeferredValueSource(store, containerPath), combinedInjections));
            } else {
                store.storage.applyMerge(containerPath,
                        ServerValueResolver.resolveMerge(writeToRemove.getMerge(), store, containerPath, combinedInjections));
            }
        }

        Object result;
        if (wasRemoved) {
            // The changed-paths tree marks ROOT for an overwrite, or each merge key for a merge,
            // with TRUE, relative to containerPath; AckOperation carries it along with the
            // notifyListeners flag.
            PathTree visibilityChangedTree = PathTree.EMPTY;
            if (writeToRemove.isOverwrite()) {
                visibilityChangedTree = visibilityChangedTree.put(NodePath.ROOT, Boolean.TRUE);
            } else {
                for (Map.Entry entry2 : (Iterable<Map.Entry>) writeToRemove.getMerge().tree) {
                    NodePath path = (NodePath) entry2.getKey();
                    visibilityChangedTree = visibilityChangedTree.put(path, Boolean.TRUE);
                }
            }
            AckOperation ackCancelEvent = new AckOperation(containerPath, visibilityChangedTree, notifyVisibilityChanges);
            result = SyncCoordinator.applyOperation(store, ackCancelEvent);
        } else {
            // A covered write changes no visible data, so no operation is applied and an empty
            // list is returned.
            result = Collections.EMPTY_LIST;
        }
        return result;
    }

    // Fields
    public final boolean notifyListeners;
    /**
     * Read only when notifyListeners is false, to build the values that resolve the write before
     * it is applied.
     */
    public final TimeSource pendingEvents;
    public final SyncCoordinator store;
    public final long writeId;
}
