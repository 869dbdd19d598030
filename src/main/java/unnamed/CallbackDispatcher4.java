package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.protobuf.Internal;
import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance carries one behaviour, picked by kind, and casts target to the type that behaviour
 * needs. A kind paired with a target of another type fails with ClassCastException on first use.
 */
public final class CallbackDispatcher4 implements ActivityResultListener, Consumer2, ValueConsumer, ValueFunction, EventListener2, Transformer2, RunnableTask2 {
    public final int kind;
    public final Object target;

    /**
     * This constructor always selects kind 9, the run() path that copies appSettings into
     * preferences. defaultBackendFactory is not kept.
     */
    public CallbackDispatcher4(DefaultBackendFactory defaultBackendFactory, LearnSettings appSettings) {
        this.kind = 9;
        this.target = appSettings;
    }

    public CallbackDispatcher4(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Kinds 1, 2, 18: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher4Cases.
            case 11: {
                ((StateUpdater) this.target).invoke(object);
                return;
            }
            case 12: {
                ((StateUpdater) this.target).invoke(object);
                return;
            }
            case 13: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 15: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 16: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 19: {
                ((ResultMapper2) this.target).invoke(object);
                return;
            }
            case 20: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 22: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            case 23: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            case 24: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 25: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            case 26: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
            case 27: {
                ((ListeningBranchFunction) this.target).invoke(object);
                return;
            }
            // Any kind not listed above, including unknown ones, goes to
            // ListeningViewModelHandler.
            default: {
                ((ListeningViewModelHandler) this.target).invoke(object);
                return;
            }
        }
    }

    /**
     * The argument passes through checkParameterNotNull before any handler sees it. The cast on
     * the result fails if the handler returns a non-null value of another type.
     */
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            // Kinds 1, 2, 18: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher4Cases.
            case 7: {
                Function1 handler = (Function1) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (LearnSettings) handler.invoke(object);
            }
            case 14: {
                ResultMapper2 mapper = (ResultMapper2) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (ListeningListPack) mapper.invoke(object);
            }
            case 17: {
                Function1 handler = (Function1) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (List) handler.invoke(object);
            }
            default: {
                ListeningViewModelHandler handler = (ListeningViewModelHandler) this.target;
                Intrinsics.checkNotNullParameter(object, "p0");
                return (EventListener4) handler.invoke(object);
            }
        }
    }

    @Override
    public final void startInstallReferrerConnection(InstallCallback installCallback) {
        InstallReferrerSource source = (InstallReferrerSource) this.target;
        // Building the client or starting the connection can throw. The catch still completes the
        // callback, with an empty referrer.
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(source.context).build();
            client.startConnection(new ActionDispatcher3(26, source, client, installCallback));
            return;
        } catch (Exception e) {
            Timber.Forest.e(e, "InstallReferrer: startConnection failed");
            // A cancelled callback is left alone, so it is never completed after cancellation.
            if (!installCallback.isCancelled()) {
                installCallback.complete(ReferrerEmpty.INSTANCE);
            }
            return;
        }
    }

    /**
     * Success and failure go to separate listeners, told apart by kinds 5 and 6.
     */
    @Override
    public final void onEvent(ProductDetailsConsumer emitter) {
        ((FirebaseHolder) this.target).firebase.collection("kol_review").withSource(DataSource2.DEFAULT)
                .addOnCompleteListener(new ResultCallbackListener(emitter, 5))
                .addOnFailureListener(new ResultCallbackListener(emitter, 6));
    }

    /**
     * Backfills index entries, one collection group at a time, until maxDocuments documents have
     * been handled. Returns the number handled, limit - remaining.
     */
    @Override
    public final Object get() {
        IndexBackfiller backfiller = (IndexBackfiller) this.target;
        IndexManagerHolder indexManagerHolder = backfiller.indexManagerHolder;
        IndexManager indexManager = indexManagerHolder.store.indexManager;
        // Each group is processed at most once per call. If the queue head is a group already
        // done, or the queue is empty, the loop ends.
        HashSet processedGroups = new HashSet<>();
        int remaining;
        int limit = remaining = backfiller.maxDocuments;
        while (true) {
            if (remaining > 0) {
                CoroutineUtils.checkState(indexManager.started, "IndexManager not started");
                IndexEntry nextIndex = (IndexEntry) indexManager.pendingIndexes.peek();
                String collectionGroup = nextIndex != null ? nextIndex.collectionGroup() : null;
                if (collectionGroup != null && !processedGroups.contains(collectionGroup)) {
                    FileUtils.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
                    IndexManager groupIndexManager = indexManagerHolder.store.indexManager;
                    ClientBuilder2 documentsView = backfiller.documentsHolder.store.documentsView;
                    Collection indexes = groupIndexManager.getIndexes(collectionGroup);
                    // minOffset needs at least one index, so a group without indexes stops the
                    // backfill here.
                    CoroutineUtils.checkState(!indexes.isEmpty(), "minOffset was called for collection without indexes");
                    BackfillOffset startOffset = IndexManager.minOffset(indexes);
                    ClientBuilder2 remoteCache = (ClientBuilder2) documentsView.cache;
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
                        // With 250 collections the chunks are [0,100), [100,200) and [200,250).
                        for (int start = 0; start < collections.size(); start = end) {
                            int size = collections.size();
                            end = start + 100;
                            chunked.putAll(remoteCache.getAllMatching(collections.subList(start, Math.min(size, end)), startOffset, remaining, null, null, null));
                        }
                        documents = chunked;
                        SortComparator2 comparator = BackfillOffset.COMPARATOR;
                        // Each chunk can return up to remaining documents, so the merged map can
                        // hold more. It is sorted by offset and only the first remaining entries
                        // are kept.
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
                    // Overlays are read only if documents did not already use up the budget. The
                    // query LIMIT is what is left of it.
                    if (remaining - documents.size() > 0) {
                        Object[] args = new Object[4];
                        OverlayQuery overlayCache = (OverlayQuery) documentsView.store;
                        int largestBatchId = startOffset.largestBatchId;
                        int count = remaining - documents.size();
                        HashMap found = new HashMap<>();
                        // One-element arrays let the row reader report the last row it read back
                        // to this method.
                        String[] lastCollectionPath = new String[1];
                        String[] lastDocumentId = new String[1];
                        int[] lastBatchId = new int[1];
                        TaskBatch tasks = new TaskBatch();
                        SqlExecutor database = (SqlExecutor) overlayCache.database;
                        OverlayQuery query = database.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?");
                        args[0] = (String) overlayCache.userId;
                        args[1] = collectionGroup;
                        args[2] = largestBatchId;
                        args[3] = count;
                        query.bind(args);
                        OverlayRowReader reader = new OverlayRowReader(overlayCache, lastBatchId, lastCollectionPath, lastDocumentId, tasks, found);
                        overlays = found;
                        query.forEach(reader);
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
                            tasks.awaitAll();
                        }
                    } else {
                        overlays = new HashMap<>();
                    }
                    // Stays -1 when there are no overlays.
                    int maxBatchId = -1;
                    for (OverlayRecord overlay : (Collection<OverlayRecord>) overlays.values()) {
                        // An overlay can point at a document not loaded above. If its mutation is
                        // a VideoItem, the stored document is fetched; otherwise an invalid
                        // placeholder is used.
                        if (!documents.containsKey(overlay.getKey())) {
                            ItemQuery key = overlay.getKey();
                            ItemQuery lookupKey = overlay.getKey();
                            documents.put(key, overlay.getMutation() instanceof VideoItem ? ((ClientBuilder2) documentsView.cache).getDocument(lookupKey) : DocumentRecord.invalid(lookupKey));
                        }
                        maxBatchId = Math.max(maxBatchId, ((StoredOverlay) overlay).largestBatchId);
                    }
                    documentsView.fillOverlays(overlays, documents.keySet());
                    IndexedTable result = IndexedTable.of(maxBatchId, documentsView.computeViews(documents, overlays, Collections.EMPTY_SET));
                    SortedMapBase changed = result.documents;
                    groupIndexManager.updateIndexEntries(changed);
                    Iterator iterator = changed.iterator();
                    // Starts from startOffset, so the stored offset never moves earlier than where
                    // this group began.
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
                    // Keeps the batch id from going back. With startOffset.largestBatchId = 7 and
                    // no overlays (-1), the new id is 7.
                    int newBatchId = Math.max(result.batchId, startOffset.largestBatchId);
                    BackfillOffset newOffset = new BackfillOffset(readTime, documentKey, newBatchId);
                    offsetArgs[0] = newOffset;
                    FileUtils.log(1, "IndexBackfiller", "Updating offset: %s", offsetArgs);
                    CoroutineUtils.checkState(groupIndexManager.started, "IndexManager not started");
                    // One new sequence number per group, shared by every index of that group.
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
                        // REPLACE overwrites any existing row with the same key rather than adding
                        // a second one.
                        database.execute("REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                rowArgs);
                        // Called after the row is written, so memory is updated only once the
                        // database row exists.
                        groupIndexManager.memoizeIndex(updated);
                    }
                    // The loop stops once remaining reaches zero or goes below it.
                    remaining -= changed.size();
                    processedGroups.add(collectionGroup);
                    continue;
                }
            }
            return limit - remaining;
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        ImagePickerActivity activity = (ImagePickerActivity) this.target;
        Uri uri = (Uri) object;
        // A null Uri means no media was chosen. The activity then closes instead of handling an
        // image.
        if (uri != null) {
            activity.handleSelectedImage(uri);
            Timber.Forest logger = Timber.Forest;
            logger.tag("PhotoPicker");
            logger.d("Selected URI: " + uri);
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("PhotoPicker");
        logger.d("No media selected");
        activity.finish();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                SettingsRepositoryImpl repository = (SettingsRepositoryImpl) this.target;
                // The two sync records for "learn_settings" are deleted only after the blocking
                // database call returns.
                DbUtils.performBlocking(((SyncDatabaseHolder) repository.databaseHolder).database, false, true, new ResultMapper2(24));
                ((SyncStateDaoImpl) repository.syncStateDao).delete("learn_settings");
                ((PendingOpDaoImpl) repository.pendingOpDao).removeAll("learn_settings");
                return;
            }
            case 9: {
                LearnSettings settings = (LearnSettings) this.target;
                // Each value is written through its own editor and apply(). apply() updates memory
                // at once and writes to disk in the background.
                AppPreferences2 prefs = AppPreferences.edit();
                // The keys are the stored names and some differ from the getter names, such as
                // "getNumberQuiz…" and the "…2" suffixes. Renaming a key leaves the old value
                // behind under the old name.
                int intValue = settings.getMaxNumberWordForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberWordForNew", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizWritingForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizWritingForNew", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizListeningForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizListeningForNew", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizMultiChoiceForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizMultiChoiceForNew", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizTrueFalseForNew();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizTrueFalseForNew2", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getMaxNumberWordForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberWordForReview", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizWritingForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizWritingForReview", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizListeningForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizListeningForReview", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizMultiChoiceForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizMultiChoiceForReview", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getNumQuizTrueFalseForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getNumberQuizTrueFalseForReview2", intValue).apply();
                prefs = AppPreferences.edit();
                boolean boolValue = settings.getQuizShowImage();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isQuizShowImage", boolValue).apply();
                prefs = AppPreferences.edit();
                boolValue = settings.getQuizShuffleNewWord();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("QuizShuffleNewWord", boolValue).apply();
                prefs = AppPreferences.edit();
                boolValue = settings.getQuizAutoPlayAudio();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isQuizAutoPlayAudio", boolValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getMaxWordCanLearnPerRound();
                ((SharedPreferences.Editor) prefs.editor).putInt("MaxNumberWordCanLearnPerRound", intValue).apply();
                prefs = AppPreferences.edit();
                intValue = settings.getMaxQuizBoxForReview();
                ((SharedPreferences.Editor) prefs.editor).putInt("getMaxNumberQuizBoxForReview", intValue).apply();
                prefs = AppPreferences.edit();
                boolValue = settings.getEnableSpeakerWhenLearn();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("enableSpeakerWhenLearn", boolValue).apply();
                prefs = AppPreferences.edit();
                boolValue = settings.getAutoSpeakUS();
                ((SharedPreferences.Editor) prefs.editor).putBoolean("isAutoSpeakUS", boolValue).apply();
                // The show-speaker flag is written through putShowSpeaker, not through a direct
                // putBoolean.
                AppPreferences.edit().putShowSpeaker(settings.getShowSpeaker());
                return;
            }
            default: {
                ((ListeningViewModel) this.target).continueLearning.setValue(null);
                Timber.Forest.d("ListeningViewModel: fetchContinueLearning - no data available");
                return;
            }
        }
    }
}
