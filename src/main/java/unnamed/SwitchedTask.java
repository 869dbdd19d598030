package unnamed;

import app.feature.UpgradeProHelper;
import timber.log.Timber;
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
public final class SwitchedTask implements StoreFunction, WindowInsetsAnimationCompat5, Cancellable2, ViewFilter, SubscribeAction, io.reactivex.rxjava3.functions.Action, app.feature.VoidAction, BinaryOperator, ResultListener3, Consumer2, InsetsMapper, Function0, ActivityResultListener {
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
            vocabSyncRepository.parseSourceCollection(cacheVocabFolderEntity.sourceCollectionId);
            Integer num = (Integer) linkedHashMap.get(cacheVocabFolderEntity.id);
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
            // Kinds 0, 1, 4, 8, 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to SwitchedTaskCases.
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
                Timber.Forest logger = Timber.Forest;
                StringBuilder message = StringUtils.tagged(logger, "LoadWORD", "RealtimeDB: Starting backend API for ");
                message.append(folders.size());
                message.append(" folders");
                logger.d(message.toString());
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
            // Kinds 0, 1, 4, 8, 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to SwitchedTaskCases.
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
            // Kinds 0, 1, 4, 8, 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to SwitchedTaskCases.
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
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(wordsSavedHandler.activity, "addSelveBex", new TaggedRunnable(deferredAction, 17));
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
            // Kinds 0, 1, 4, 8, 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to SwitchedTaskCases.
            // Kind 6 (a deleted history entry leaves the list) is FreeTalkHintViewModel.deleteHistory's own lambda again.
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
                        Timber.Forest logger = Timber.Forest;
                        StringBuilder sb = new StringBuilder("[ShadowingAudio] AGC attached=");
                        sb.append(shadowingAudioRepositoryImpl.gainControl != null);
                        sb.append(" session=");
                        sb.append(audioRecord.getAudioSessionId());
                        logger.d(sb.toString());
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
