/*
 * Runs one backfill pass that brings index entries up to date, within a document budget of
 * backfiller.maxDocuments. Each round peeks the next pending index to get its collection group,
 * then reads that group's changed documents from the remote cache and its overlays from the
 * document_overlays table, starting at the indexes' lowest offset. It computes document views and
 * writes the index entries. It then saves a new offset for every index of the group into
 * index_state with a higher sequence number. Rounds repeat until the budget is used, no index is
 * pending, or the peeked group was already handled in this pass. The return value is the number of
 * documents processed.
 */
package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/** Firestore SDK code merged into {@link CallbackDispatcher4}: the index backfiller pass (its Supplier), built only as kind 3 by TaskRunnable4 kind 13, which only that kind itself schedules (Firestore is not served; the app uses the stand-in in stubs/). The class no longer implements it. Kept as it stood; left out of the build. */
final class CallbackDispatcher4SdkCases {
    @Override
    public final Object get() {
        IndexBackfiller backfiller = (IndexBackfiller) this.target;
        IndexManagerHolder indexManagerHolder = backfiller.indexManagerHolder;
        IndexManager indexManager = indexManagerHolder.store.indexManager;
        HashSet processedGroups = new HashSet<>();
        int remaining;
        // limit keeps the starting budget so the return value can be worked out. remaining shrinks
        // by the number of documents each group yields.
        int limit = remaining = backfiller.maxDocuments;
        while (true) {
            if (remaining > 0) {
                CoroutineUtils.checkState(indexManager.started, "IndexManager not started");
                IndexEntry nextIndex = (IndexEntry) indexManager.pendingIndexes.peek();
                String collectionGroup = nextIndex != null ? nextIndex.collectionGroup() : null;
                // Tracking processed groups stops the loop when the peeked index still belongs to
                // a group handled earlier in this pass, so no group is done twice in one call.
                if (collectionGroup != null && !processedGroups.contains(collectionGroup)) {
                    FileUtils.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
                    IndexManager groupIndexManager = indexManagerHolder.store.indexManager;
                    ClientBuilder2 documentsView = backfiller.documentsHolder.store.documentsView;
                    Collection indexes = groupIndexManager.getIndexes(collectionGroup);
                    // minOffset needs at least one index, so a group with none fails the state
                    // check instead of yielding an offset.
                    CoroutineUtils.checkState(!indexes.isEmpty(), "minOffset was called for collection without indexes");
                    BackfillOffset startOffset = IndexManager.minOffset(indexes);
                    ClientBuilder2 remoteCache = (ClientBuilder2) documentsView.cache;
                    // Each parent path is joined with the group name, so every collection of that
                    // group is queried.
                    List parents = ((IndexManager) remoteCache.store).getCollectionParents(collectionGroup);
                    ArrayList collections = new ArrayList<>(parents.size());
                    for (DataSourceWrapper parent : (List<DataSourceWrapper>) parents) {
                        collections.add((DataSourceWrapper) parent.append(collectionGroup));
                    }
                    Map documents;
                    if (collections.isEmpty()) {
                        documents = Collections.EMPTY_MAP;
                    } else if (collections.size() * 9 < 900) {
                        documents = remoteCache.getAllMatching(collections, startOffset, remaining, null, null, null);
                    } else {
                        // Query the collections in chunks of 100 to stay below the SQL parameter limit
                        HashMap chunked = new HashMap<>();
                        int end;
                        // With 250 collections the chunks are 0 to 100, 100 to 200 and 200 to 250,
                        // because Math.min caps the last end at the list size.
                        for (int start = 0; start < collections.size(); start = end) {
                            int size = collections.size();
                            end = start + 100;
                            chunked.putAll(remoteCache.getAllMatching(collections.subList(start, Math.min(size, end)), startOffset, remaining, null, null, null));
                        }
                        documents = chunked;
                        SortComparator2 comparator = BackfillOffset.COMPARATOR;
                        // Each chunk may return up to remaining documents, so the merged map can
                        // hold more than the budget. The entries are then sorted by the offset
                        // comparator and only the first remaining are kept; for example, 250 found
                        // with 200 remaining keeps 200.
                        if (chunked.size() > remaining) {
                            ArrayList entries = new ArrayList<>(chunked.entrySet());
                            Collections.sort(entries, new ComparatorAdapter(comparator, 5));
                            chunked = new HashMap<>();
                            documents = chunked;
                            for (int j = 0; j < remaining; j++) {
                                chunked.put(((Map.Entry) entries.get(j)).getKey(), ((Map.Entry) entries.get(j)).getValue());
                            }
                        }
                    }
                    Map overlays;
                    // Overlays fill only the budget left after the documents. For example, a
                    // budget of 50 with 30 documents asks for at most 20 overlays, and none are
                    // read when the documents already use the whole budget.
                    if (remaining - documents.size() > 0) {
                        Object[] args = new Object[4];
                        OverlayQuery overlayCache = (OverlayQuery) documentsView.store;
                        int largestBatchId = startOffset.largestBatchId;
                        int count = remaining - documents.size();
                        HashMap found = new HashMap<>();
                        String[] lastCollectionPath = new String[1];
                        String[] lastDocumentId = new String[1];
                        int[] lastBatchId = new int[1];
                        TaskBatch tasks = new TaskBatch();
                        SqlExecutor database = (SqlExecutor) overlayCache.database;
                        // Rows are ordered by batch id, collection path and document id, so the
                        // LIMIT cuts inside one batch and the reader can record where the last row
                        // stopped.
                        OverlayQuery query = database.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                        args[0] = (String) overlayCache.userId;
                        args[1] = collectionGroup;
                        args[2] = largestBatchId;
                        args[3] = count;
                        query.bind(args);
                        OverlayRowReader reader = new OverlayRowReader(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId, tasks, found);
                        overlays = found;
                        query.forEach(reader);
                        // A non-null path means the reader stopped partway, and the second query
                        // reads the rest of that same batch after the recorded path and document
                        // id.
                        if (lastCollectionPath[0] != null) {
                            // Also read the remaining overlays of the last batch that was cut off by the limit
                            OverlayQuery nextQuery = database.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?");
                            Object[] nextArgs = new Object[6];
                            String userId = (String) overlayCache.userId;
                            String collectionPath = lastCollectionPath[0];
                            String documentId = lastDocumentId[0];
                            Integer batchId = lastBatchId[0];
                            nextArgs[0] = userId;
                            nextArgs[1] = collectionGroup;
                            nextArgs[2] = collectionPath;
                            nextArgs[3] = collectionPath;
                            nextArgs[4] = documentId;
                            nextArgs[5] = batchId;
                            nextQuery.bind(nextArgs);
                            try (Cursor cursor = nextQuery.startQuery()) {
                                while (cursor.moveToNext()) {
                                    overlayCache.readOverlay(tasks, overlays, cursor);
                                }
                            }
                            // The overlays are read and parsed through the shared TaskBatch, and
                            // awaitAll waits for those tasks before the overlay map is used.
                            tasks.awaitAll();
                        }
                    } else {
                        overlays = new HashMap<>();
                    }
                    int maxBatchId = -1;
                    for (OverlayRecord overlay : (Collection<OverlayRecord>) overlays.values()) {
                        // An overlay whose document was not fetched is added to the map: a
                        // VideoItem mutation looks the document up in the cache, and any other
                        // mutation gets an invalid placeholder record.
                        if (!documents.containsKey(overlay.getKey())) {
                            ItemQuery key = overlay.getKey();
                            ItemQuery lookupKey = overlay.getKey();
                            documents.put(key, overlay.getMutation() instanceof VideoItem ? ((ClientBuilder2) documentsView.cache).getDocument(lookupKey) : DocumentRecord.invalid(lookupKey));
                        }
                        // maxBatchId starts at -1, so with no overlays it stays -1 and the later
                        // max falls back to the start offset's batch id.
                        maxBatchId = Math.max(maxBatchId, ((StoredOverlay) overlay).largestBatchId);
                    }
                    documentsView.fillOverlays(overlays, documents.keySet());
                    IndexedTable result = IndexedTable.of(maxBatchId, documentsView.computeViews(documents, overlays, Collections.EMPTY_SET));
                    SortedMapBase changed = result.documents;
                    groupIndexManager.updateIndexEntries(changed);
                    Iterator iterator = changed.iterator();
                    // The new offset is the latest among the changed documents, and it never moves
                    // back before the starting offset.
                    BackfillOffset latestOffset = startOffset;
                    while (iterator.hasNext()) {
                        BackfillOffset candidate = BackfillOffset.fromDocument((DocumentRecord) ((Map.Entry) iterator.next()).getValue());
                        if (candidate.compareTo(latestOffset) > 0) {
                            latestOffset = candidate;
                        }
                    }
                    Object[] offsetArgs = new Object[1];
                    ReadVersion readTime = latestOffset.readTime;
                    ItemQuery documentKey = latestOffset.documentKey;
                    // Taking the max keeps the batch id from falling below the one the pass
                    // started from.
                    int newBatchId = Math.max(result.batchId, startOffset.largestBatchId);
                    BackfillOffset newOffset = new BackfillOffset(readTime, documentKey, newBatchId);
                    offsetArgs[0] = newOffset;
                    FileUtils.log(1, "IndexBackfiller", "Updating offset: %s", offsetArgs);
                    CoroutineUtils.checkState(groupIndexManager.started, "IndexManager not started");
                    // The sequence number is raised once per group, and every index of the group
                    // is saved with that same number.
                    groupIndexManager.sequenceNumber += 1L;
                    Iterator indexIterator = groupIndexManager.getIndexes(collectionGroup).iterator();
                    while (indexIterator.hasNext()) {
                        Object[] rowArgs = new Object[7];
                        IndexEntry index = (IndexEntry) indexIterator.next();
                        IndexEntry updated = IndexEntry.create(index.indexId(), index.collectionGroup(), index.segments(), BackfillState.create(groupIndexManager.sequenceNumber, newOffset));
                        SqlExecutor database = groupIndexManager.database;
                        rowArgs[0] = index.indexId();
                        rowArgs[1] = groupIndexManager.userId;
                        rowArgs[2] = groupIndexManager.sequenceNumber;
                        ReadVersion version = newOffset.readTime;
                        rowArgs[3] = version.timestamp.seconds;
                        rowArgs[4] = version.timestamp.nanos;
                        rowArgs[5] = DbUtils.encodePath(newOffset.documentKey.path);
                        rowArgs[6] = newOffset.largestBatchId;
                        // REPLACE overwrites the saved state row of each index, and memoizeIndex
                        // updates the in-memory copy to match the stored row.
                        database.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                rowArgs);
                        groupIndexManager.memoizeIndex(updated);
                    }
                    // For example, with a budget of 50, a first group yielding 30 leaves 20, and a
                    // second group yielding 20 leaves 0, which ends the loop.
                    remaining -= changed.size();
                    processedGroups.add(collectionGroup);
                    continue;
                }
            }
            // The result is the budget used, so in that example the pass returns 50.
            return limit - remaining;
        }
    }
}
