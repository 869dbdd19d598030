package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaScannerConnection;
import android.media.audiofx.AutomaticGainControl;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-purpose callback whose behaviour is chosen by {@link #kind}.
 */
public final class SwitchedTask implements StoreFunction, WindowInsetsAnimationCompat5, Cancellable2, ViewFilter, SubscribeAction, Action2, BinaryOperator, ResultListener3, Consumer2, InsetsMapper, Function0, ActivityResultListener {
    /**
     * Selects the branch in methods that switch on it. Methods without a switch ignore it.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The receiver and argument types must match what the chosen kind's branch casts them to. A
     * mismatch throws ClassCastException only when that callback runs.
     */
    public SwitchedTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Joins folders with their word counts by folderKey. A folder with no count gets 0, and a
     * duplicate key in counts keeps its last value. Counts use US grouping, so 1234 becomes
     * "1,234".
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.receiver;
        String str = (String) this.argument;
        Iterable iterable = (List) obj;
        Iterable iterable2 = (List) obj2;
        Intrinsics.checkNotNullParameter(iterable, "folders");
        Intrinsics.checkNotNullParameter(iterable2, "counts");
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        // The map's initial capacity is never below 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            FolderWordCount folderWordCount = (FolderWordCount) it.next();
            linkedHashMap.put(folderWordCount.folderKey, folderWordCount.count);
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            CacheVocabFolderEntity cacheVocabFolderEntity = (CacheVocabFolderEntity) it2.next();
            vocabSyncRepository.parseSourceCollection(cacheVocabFolderEntity.source);
            Integer num = (Integer) linkedHashMap.get(cacheVocabFolderEntity.folderKey);
            int wordCount = num != null ? num.intValue() : 0;
            Gson gson = VocabFolderCodec.gson;
            VocabFolder vocabFolder = VocabFolderCodec.parseFolder(cacheVocabFolderEntity, str);
            vocabFolder.setWordCounter(NumberFormat.getIntegerInstance(Locale.US).format(wordCount));
            arrayList.add(vocabFolder);
        }
        return arrayList;
    }

    /**
     * Fixes kind 10, the branch invoke() handles. The sheet argument is not stored.
     */
    public SwitchedTask(VideoHighlightSheet videoHighlightSheet, HighlightInfo highlightInfo, PlayerHost playerHost) {
        this.kind = 10;
        this.receiver = highlightInfo;
        this.argument = playerHost;
    }

    @Override
    public void subscribe(CallbackObserver2 observer) {
        VocabularyRepository vocabularyRepository = (VocabularyRepository) this.receiver;
        VocabFolder vocabFolder = (VocabFolder) this.argument;
        String key = vocabFolder.getKey();
        vocabularyRepository.getClass();
        // The remote share is only removed for a non-empty key.
        if (key != null && key.length() != 0) {
            ApiClients.getApi().deleteVocabShare(key).enqueue(new VocabShareDeleteCallback());
        }
        // With Firestore enabled, completion is left to the ResultAdapter, so the observer is not
        // completed here.
        if (App.instance.isFireStoreEnabled()) {
            new VocabRequestBuilder();
            new VocabRequestBuilder();
            new ArrayList();
            VocabFolderSource.saveFolder(vocabFolder, new ResultAdapter(observer));
            return;
        }
        new VocabRequestBuilder();
        new VocabRequestBuilder();
        new ArrayList();
        VocabFolderSource.folderReference();
        // Only logged-in users with a folder key reach the pack or Firestore branch.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(vocabFolder.getKey())) {
            String userId = UserSession.instance.getUser().getUserId();
            if (vocabFolder.getIsPack()) {
                CommonUtils3.deleteDownloadedPack(vocabFolder.toSelveBex());
            } else {
                // Both entries, under folders and folder_name_v2, are keyed by the same folder
                // key.
                FirestoreProvider.getFirestore().c("users").e(userId).e("vocab").e("folders").e(vocabFolder.getKey()).k(null);
                FirestoreProvider.getFirestore().c("users").e(userId).e("vocab").e("folder_name_v2").e(vocabFolder.getKey()).k(null);
                FolderSyncManager syncManager = FolderSyncManager.getInstance();
                String folderKey = vocabFolder.getKey();
                syncManager.getClass();
                TaskQueue queue = FolderSyncManager.createQueue();
                syncManager.queue = queue;
                // With no queue, no sync task is posted for the folder.
                if (queue != null) {
                    queue.post(new IndexedTask(10, syncManager, folderKey));
                }
            }
        }
        // Completes unless already disposed, including when the user is not logged in.
        if (!observer.isDisposed()) {
            observer.complete();
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SqlEventStore eventStore = (SqlEventStore) this.receiver;
                TransportContext transportContext = (TransportContext) this.argument;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                EventStoreConfig eventStoreConfig = eventStore.config;
                // Loads up to loadBatchSize events for the requested priority first. Remaining
                // slots are then filled from the other priorities in enum order.
                ArrayList events = eventStore.loadEvents(sQLiteDatabase, transportContext, eventStoreConfig.loadBatchSize);
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        // For example, a batch size of 200 with 150 already loaded asks the next
                        // priority for 50. The loop stops once the batch is full.
                        int size = eventStoreConfig.loadBatchSize - events.size();
                        if (size > 0) {
                            events.addAll(eventStore.loadEvents(sQLiteDatabase, transportContext.withPriority(priority), size));
                        } else {
                            break;
                        }
                    }
                }
                HashMap map = new HashMap();
                // Builds the id filter; ids 3 and 7 give "event_id IN (3,7)".
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((PersistedEvent) events.get(i)).id);
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor cursorQuery = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (cursorQuery.moveToNext()) {
                        long eventId = cursorQuery.getLong(0);
                        // Metadata rows are grouped into one set per event id.
                        Set hashSet = (Set) map.get(Long.valueOf(eventId));
                        if (hashSet == null) {
                            hashSet = new HashSet();
                            map.put(Long.valueOf(eventId), hashSet);
                        }
                        hashSet.add(new EventMetadata(cursorQuery.getString(1), cursorQuery.getString(2)));
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    cursorQuery.close();
                }
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    long persistedId = persistedEvent.id;
                    if (map.containsKey(Long.valueOf(persistedId))) {
                        EventRecordBuilder builder = persistedEvent.event.toBuilder();
                        for (EventMetadata metadata : (Set<EventMetadata>) map.get(Long.valueOf(persistedId))) {
                            builder.addMetadata(metadata.name, metadata.value);
                        }
                        // Events with metadata are replaced in place by a rebuilt copy with the
                        // same id and transport context. Events without metadata stay unchanged.
                        listIterator.set(new PersistedEvent(persistedId, persistedEvent.transportContext, builder.build()));
                    }
                }
                return events;
            default:
                return com.applovin.impl.sdk.ad.b.A((com.applovin.impl.sdk.ad.b) this.receiver, (MotionEvent) this.argument, (com.applovin.impl.m5) obj);
        }
    }

    @Override
    public void accept(Object obj) {
        CallbackDispatcher9 callbackDispatcher9 = (CallbackDispatcher9) this.receiver;
        DataSnapshot dataSnapshot = (DataSnapshot) this.argument;
        FilterResult filterResult = (FilterResult) obj;
        VocabularyLoader vocabularyLoader = (VocabularyLoader) callbackDispatcher9.loader;
        // New items are always queued. During an active load, needsReload is set so another pass
        // follows.
        vocabularyLoader.pendingItems.addAll(filterResult.items);
        boolean loading = vocabularyLoader.loading;
        if (loading) {
            vocabularyLoader.needsReload = true;
        }
        ArrayList folders = filterResult.folders;
        SorterHolder sorterHolder = vocabularyLoader.sorter;
        // The backend fetch runs only when a sorter exists, there are folders and no words are
        // cached yet. Its callback receives the loading value captured above.
        if (sorterHolder != null && !folders.isEmpty()) {
            if (vocabularyLoader.cachedWords.isEmpty()) {
                sorterHolder.reset();
                sorterHolder.callback = new AdRequestHolder2(vocabularyLoader, dataSnapshot, loading);
                LogTree logger = AppLogger.tree;
                StringBuilder message = StringUtils.tagged(logger, "LoadWORD", "RealtimeDB: Starting backend API for ");
                message.append(folders.size());
                message.append(" folders");
                logger.debug(message.toString());
                sorterHolder.fetchFolders(folders);
                return;
            }
            vocabularyLoader.resubscribe(dataSnapshot, loading);
            return;
        }
        vocabularyLoader.resubscribe(dataSnapshot, loading);
    }

    @Override
    public boolean onLongClick(View view) {
        HistoryAdapter historyAdapter = (HistoryAdapter) this.receiver;
        TutorHistoryItem item = (TutorHistoryItem) this.argument;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        historyAdapter.onItemLongClick.invoke(item);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public void cancel() {
        TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.receiver;
        FileDownloadInfo fileDownloadInfo = (FileDownloadInfo) this.argument;
        trackOutputHolder.getClass();
        TrackOutputHolder.cancelTask(fileDownloadInfo);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 8:
                EventUploader uploader = (EventUploader) this.receiver;
                Iterable iterable = (Iterable) this.argument;
                SqlEventStore eventStore = (SqlEventStore) uploader.eventStore;
                eventStore.getClass();
                // No statement is compiled for an empty id list.
                if (iterable.iterator().hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + SqlEventStore.joinIds(iterable);
                    eventStore.getDatabase().compileStatement(str).execute();
                }
                break;
            default:
                EventUploader uploader2 = (EventUploader) this.receiver;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    // The Integer count is widened to long. Every log source is recorded under the
                    // same reason.
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    ((SqlEventStore) uploader2.healthStore).recordDroppedEvents(count, TimeoutPolicy.INVALID_PAYLOD, logSource);
                }
                break;
        }
        return null;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 17:
                WaterfallAdRequest request = (WaterfallAdRequest) this.receiver;
                String str = (String) this.argument;
                // Builds a log message only; nothing else is changed.
                return "(" + request.label + ") onWaterfallRequestFail - " + str;
            default:
                HeaderBiddingCollector collector = (HeaderBiddingCollector) this.receiver;
                AdError2 error = (AdError2) this.argument;
                AdsType adsType = collector.adsType;
                AdContentType adContentType = collector.adContentType;
                return adsType + " (" + adContentType + ") - Header bidding collect fail - " + error;
        }
    }

    @Override
    public void invoke() {
        switch (this.kind) {
            case 10:
                HighlightInfo highlightInfo = (HighlightInfo) this.receiver;
                PlayerHost playerHost = (PlayerHost) this.argument;
                // The preference is saved before the player gets the highlight.
                VideoHighlightSheet.saveAutoHighlightPreference(highlightInfo);
                ((ActivityPlayVideo) playerHost).setHighlight(highlightInfo);
                break;
            default:
                WordsSavedHandler wordsSavedHandler = (WordsSavedHandler) this.receiver;
                DeferredAction deferredAction = (DeferredAction) this.argument;
                // The deferred action runs only through the wrapper passed to the upgrade dialog.
                NavigationHelper.getInstance().showUpgradeDialogForFeature(wordsSavedHandler.activity, "addSelveBex", new TaggedRunnable(deferredAction, 17));
                break;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        com.facebook.internal.x resultHandler = (com.facebook.internal.x) this.receiver;
        com.facebook.j callbackHolder = (com.facebook.j) this.argument;
        Pair pair = (Pair) obj;
        com.facebook.l callbackManager = (com.facebook.l) resultHandler.b;
        int requestCode = com.facebook.internal.h.Login.f();
        Object first = pair.first;
        // A null result code in the pair throws here, before anything is forwarded.
        Intrinsics.checkNotNullExpressionValue(first, "result.first");
        int resultCode = ((Number) first).intValue();
        Intent data = (Intent) pair.second;
        ((com.facebook.internal.i) callbackManager).a(requestCode, resultCode, data);
        ResultLauncher launcher = (ResultLauncher) callbackHolder.a;
        if (launcher != null) {
            // After forwarding, the launcher is unregistered and cleared, so callbackHolder no
            // longer holds it.
            launcher.unregister();
        }
        callbackHolder.a = null;
    }

    @Override
    public void run() throws IOException {
        switch (this.kind) {
            case 1:
                HistoryWord historyWord = (HistoryWord) this.receiver;
                SearchCacheRepository searchCacheRepository = (SearchCacheRepository) this.argument;
                String word = historyWord.getWord();
                // A history entry with no word is skipped.
                if (word != null) {
                    CloseableKt.performBlocking(((SearchCacheDaoImpl) searchCacheRepository.cacheDao).database, false, true, new CacheDaoOperation(word, 1));
                    break;
                }
                break;
            case 3:
                ShadowingAudioRepositoryImpl shadowingAudioRepositoryImpl = (ShadowingAudioRepositoryImpl) this.receiver;
                String str = (String) this.argument;
                // The permission check comes first, so a missing grant throws before any earlier
                // recorder or output file is touched.
                if (AppUtils4.checkPermissionCompat(shadowingAudioRepositoryImpl.context, "android.permission.RECORD_AUDIO") != 0) {
                    throw new SecurityException("RECORD_AUDIO permission not granted");
                }
                // Any earlier recorder is released and the turn's old file deleted before a new
                // recording starts.
                shadowingAudioRepositoryImpl.release();
                shadowingAudioRepositoryImpl.recordingFile(str).delete();
                // 16 kHz, mono (16), 16-bit PCM (2).
                int minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
                // Uses twice the minimum buffer. When getMinBufferSize returns zero or an error
                // code, it falls back to 32000 bytes, one second of 16 kHz 16-bit mono audio.
                int bufferSize = minBufferSize > 0 ? minBufferSize * 2 : 32000;
                AudioRecord audioRecord = new AudioRecord.Builder().setAudioSource(6).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(16000).setChannelMask(16).build()).setBufferSizeInBytes(bufferSize).build();
                shadowingAudioRepositoryImpl.audioRecord = audioRecord;
                shadowingAudioRepositoryImpl.currentTurnId = str;
                AutomaticGainControl gainControl = null;
                if (AutomaticGainControl.isAvailable()) {
                    // A failure to attach AGC is logged, and recording continues without it.
                    try {
                        gainControl = AutomaticGainControl.create(audioRecord.getAudioSessionId());
                        if (gainControl != null) {
                            gainControl.setEnabled(true);
                        } else {
                            gainControl = null;
                        }
                        shadowingAudioRepositoryImpl.gainControl = gainControl;
                        LogTree logger = AppLogger.tree;
                        StringBuilder sb = new StringBuilder("[ShadowingAudio] AGC attached=");
                        sb.append(shadowingAudioRepositoryImpl.gainControl != null);
                        sb.append(" session=");
                        sb.append(audioRecord.getAudioSessionId());
                        logger.debug(sb.toString());
                    } catch (Exception e) {
                        AppLogger.tree.error("[ShadowingAudio] AGC attach failed", e);
                    }
                } else {
                    AppLogger.tree.debug("[ShadowingAudio] AGC not available on this device");
                }
                // State is set before startRecording and the reader thread, so the thread sees
                // recording true and a floor level of -120 dB.
                shadowingAudioRepositoryImpl.recording = true;
                shadowingAudioRepositoryImpl.peakDb = -120.0f;
                audioRecord.startRecording();
                Thread thread = new Thread(new DispatchTask5(bufferSize, shadowingAudioRepositoryImpl, str, audioRecord));
                thread.start();
                shadowingAudioRepositoryImpl.recordingThread = thread;
                AppLogger.tree.debug(Helpers.concatFour("[ShadowingAudio] startRecording turn=", str, " path=", shadowingAudioRepositoryImpl.recordingFile(str).getAbsolutePath()));
                break;
            case 4:
                ArrayList arrayList = (ArrayList) this.receiver;
                SyncManager syncEngine = (SyncManager) this.argument;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    StateDao stateDao = syncEngine.localStore;
                    // Each id gets its own state row with 0 and the current time, written in a
                    // separate blocking call.
                    SyncState syncState = new SyncState(str2, 0L, ((Number) syncEngine.timeProvider.invoke()).longValue());
                    StateDaoImpl stateDaoImpl = (StateDaoImpl) stateDao;
                    CloseableKt.performBlocking(stateDaoImpl.database, false, true, new SwitchLambda3(16, stateDaoImpl, syncState));
                }
                break;
            case 6:
                HistoryController historyController = (HistoryController) this.receiver;
                String str3 = (String) this.argument;
                historyController.hiddenIds.remove(str3);
                Object items = historyController.items;
                // A new filtered list is assigned instead of removing from the existing one.
                ArrayList arrayList2 = new ArrayList();
                for (Object item : (Iterable) items) {
                    if (!Intrinsics.areEqual(((TutorHistoryItem) item).getId(), str3)) {
                        arrayList2.add(item);
                    }
                }
                historyController.items = arrayList2;
                historyController.emit(Sentinel.EMPTY);
                // Emits the change first, then may load more if the list is now empty.
                historyController.loadMoreIfEmpty();
                break;
            case 12:
                VocabBoardActivity vocabBoardActivity = (VocabBoardActivity) this.receiver;
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.argument;
                int i2 = VocabBoardActivity.DEFAULT_ID;
                Context applicationContext = vocabBoardActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                Intrinsics.checkNotNullParameter(trackOutputHolder, "payload");
                byte[] bytes = (byte[]) trackOutputHolder.bytes;
                String str4 = (String) trackOutputHolder.fileName;
                ContentResolver contentResolver = applicationContext.getContentResolver();
                // On API 29 and above the image goes through MediaStore. is_pending=1 keeps the
                // entry hidden until the bytes are written.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", str4);
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/4English");
                    contentValues.put("is_pending", 1);
                    Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriInsert == null) {
                        throw new IllegalStateException("MediaStore insert returned null");
                    }
                    OutputStream outputStream;
                    try {
                        outputStream = contentResolver.openOutputStream(uriInsert);
                        if (outputStream == null) {
                            throw new IllegalStateException("openOutputStream returned null");
                        }
                    } catch (Exception e1) {
                        // If any step after insert throws an Exception, the inserted row is
                        // deleted before the error propagates, so no half-written image is left.
                        contentResolver.delete(uriInsert, null, null);
                        throw e1;
                    }
                    try {
                        outputStream.write(bytes);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                CloseableKt.closeFinally(outputStream, th);
                                throw th2;
                            } catch (Exception e2) {
                                contentResolver.delete(uriInsert, null, null);
                                throw e2;
                            }
                        }
                    }
                    try {
                        outputStream.close();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", 0);
                        // Clearing is_pending publishes the finished image.
                        contentResolver.update(uriInsert, contentValues2, null, null);
                    } catch (Exception e3) {
                        contentResolver.delete(uriInsert, null, null);
                        throw e3;
                    }
                } else {
                    // Below API 29 the file is written straight to Pictures/4English and then
                    // scanned so it shows in the media index.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "4English");
                    file.mkdirs();
                    File file2 = new File(file, str4);
                    FileUtils.writeBytes(file2, bytes);
                    MediaScannerConnection.scanFile(applicationContext, new String[]{file2.getAbsolutePath()}, new String[]{"image/png"}, null);
                }
                break;
            default:
                Word savedWord = (Word) this.receiver;
                VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.argument;
                String id = savedWord.getId();
                // A null id is treated as empty, and an empty id skips the upsert.
                if (id == null) {
                    id = "";
                }
                if (id.length() > 0) {
                    WordDao2 wordDao2 = vocabSyncRepository.wordCacheDao;
                    Gson gson = WordSyncPayloads.gson;
                    WordDaoImpl wordDaoImpl = (WordDaoImpl) wordDao2;
                    wordDaoImpl.upsert(WordSyncPayloads.buildEntity(savedWord, true, wordDaoImpl.findById(id), null, 24));
                    break;
                }
                break;
        }
    }
}
