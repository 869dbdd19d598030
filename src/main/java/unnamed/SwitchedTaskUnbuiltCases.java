/*
 * Further SwitchedTask entry points, each reading this.receiver and this.argument as the types its
 * kind stored, with some choosing a branch by this.kind. They merge cached vocab folders with word
 * counts, delete a vocab folder locally and remotely before completing an observer, and feed
 * filtered snapshot results to a vocabulary loader. Others record dropped events per log source,
 * format a header-bidding failure line, apply a video highlight or gate a save behind an upgrade
 * check, forward an activity result, and fire a long-click callback. The constructor shown fixes
 * kind 10 and stores the highlight and the player host that invoke() reads back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import app.feature.UpgradeProHelper;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Members of {@link SwitchedTask} that no live construction reaches: the build and the group construct kinds 3 (ProfileViewModel, run), 7 (HistoryAdapter's accessibility action) and 14 (VocabSyncRepository's delete action) only; these serve a vocab-share subscription, a folder merge, a Firebase child listener, media3/ads SDK pieces, a Facebook activity result and kind 10 (its constructor is called by nothing). Kept as they stood; left out of the build. */
final class SwitchedTaskUnbuiltCases {
    /**
     * Reads the receiver as VocabSyncRepository and the argument as the string handed to
     * parseFolder. obj is the folder list and obj2 the per-folder counts, and both must be
     * non-null or the checks throw.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.receiver;
        String str = (String) this.argument;
        Iterable iterable = (List) obj;
        Iterable iterable2 = (List) obj2;
        Intrinsics.checkNotNullParameter(iterable, "folders");
        Intrinsics.checkNotNullParameter(iterable2, "counts");
        // Capacity is mapCapacity of the count list's size, or of 10 when it is not a Collection,
        // but never below 16. For example, 40 counts give 40/0.75+1 = 54, while 5 counts give 7,
        // which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = iterable2.iterator();
        while (it.hasNext()) {
            FolderWordCount folderWordCount = (FolderWordCount) it.next();
            // If a folderKey repeats, its later count overwrites the earlier one.
            linkedHashMap.put(folderWordCount.folderKey, folderWordCount.count);
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            CacheVocabFolderEntity cacheVocabFolderEntity = (CacheVocabFolderEntity) it2.next();
            vocabSyncRepository.parseSourceCollection(cacheVocabFolderEntity.sourceCollectionId);
            Integer num = (Integer) linkedHashMap.get(cacheVocabFolderEntity.id);
            // A folder with no entry in the counts shows 0.
            int wordCount = num != null ? num.intValue() : 0;
            Gson gson = VocabFolderCodec.gson;
            VocabFolder vocabFolder = VocabFolderCodec.parseFolder(cacheVocabFolderEntity, str);
            // The count is formatted with US grouping, so 1234 becomes "1,234".
            vocabFolder.setWordCounter(NumberFormat.getIntegerInstance(Locale.US).format(wordCount));
            arrayList.add(vocabFolder);
        }
        // The output keeps the order of the input folder list.
        return arrayList;
    }

    /**
     * Kind 10 stores the highlight as receiver and the player host as argument, which is what
     * invoke() case 10 casts them back to.
     */
    public SwitchedTask(VideoHighlightSheet videoHighlightSheet, HighlightInfo highlightInfo, PlayerHost playerHost) {
        this.kind = 10;
        this.receiver = highlightInfo;
        this.argument = playerHost;
    }

    /**
     * Reads the receiver as VocabularyRepository and the argument as the folder to delete.
     */
    @Override
    public void subscribe(CallbackObserver2 observer) {
        VocabularyRepository vocabularyRepository = (VocabularyRepository) this.receiver;
        VocabFolder vocabFolder = (VocabFolder) this.argument;
        String key = vocabFolder.getKey();
        vocabularyRepository.getClass();
        // The remote share is deleted only for a non-empty key, and its result goes to
        // VocabShareDeleteCallback.
        if (key != null && key.length() != 0) {
            ApiClients.getApi().deleteVocabShare(key).enqueue(new VocabShareDeleteCallback());
        }
        // When Firestore is enabled the folder goes to saveFolder with the observer wrapped in
        // ResultAdapter, and this method returns without completing the observer itself.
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
        // Remote removal needs both a logged-in user and a non-empty key. Otherwise the method
        // skips straight to completing the observer.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(vocabFolder.getKey())) {
            String userId = UserSession.instance.getUser().getUserId();
            // Packs are removed through CommonUtils3.deleteDownloadedPack. Other folders get both
            // document chains, which differ only in "folders" versus "folder_name_v2", and a sync
            // task.
            if (vocabFolder.getIsPack()) {
                CommonUtils3.deleteDownloadedPack(vocabFolder.toSelveBex());
            } else {
                FirestoreProvider.getFirestore().c("users").e(userId).e("vocab").e("folders").e(vocabFolder.getKey()).k(null);
                FirestoreProvider.getFirestore().c("users").e(userId).e("vocab").e("folder_name_v2").e(vocabFolder.getKey()).k(null);
                FolderSyncManager syncManager = FolderSyncManager.getInstance();
                String folderKey = vocabFolder.getKey();
                syncManager.getClass();
                // Each call replaces syncManager.queue with a newly created queue, and the task is
                // posted only when that queue is non-null.
                TaskQueue queue = FolderSyncManager.createQueue();
                syncManager.queue = queue;
                if (queue != null) {
                    queue.post(new IndexedTask(10, syncManager, folderKey));
                }
            }
        }
        // The observer is completed only if it has not been disposed.
        if (!observer.isDisposed()) {
            observer.complete();
        }
    }

    /**
     * Any kind reaching this method takes the default branch, passing the receiver, the argument
     * as a MotionEvent, and obj to that static helper.
     */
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
        // Filtered items are always queued. If a load is already running, needsReload is set so
        // the loader knows more arrived.
        vocabularyLoader.pendingItems.addAll(filterResult.items);
        boolean loading = vocabularyLoader.loading;
        if (loading) {
            vocabularyLoader.needsReload = true;
        }
        ArrayList folders = filterResult.folders;
        SorterHolder sorterHolder = vocabularyLoader.sorter;
        // There are three outcomes. With a sorter, some folders and an empty word cache, a backend
        // fetch is started. In every other case the loader resubscribes directly with the
        // snapshot.
        if (sorterHolder != null && !folders.isEmpty()) {
            if (vocabularyLoader.cachedWords.isEmpty()) {
                sorterHolder.reset();
                // The callback keeps the loader, the snapshot and the loading flag seen here, so
                // the fetch can resume the same load when it finishes.
                sorterHolder.callback = new AdRequestHolder2(vocabularyLoader, dataSnapshot, loading);
                Timber.Forest logger = Timber.Forest;
                // With three folders the logged message ends "Starting backend API for 3 folders".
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
    public void cancel() {
        TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.receiver;
        FileDownloadInfo fileDownloadInfo = (FileDownloadInfo) this.argument;
        // getClass() only forces a NullPointerException if the holder is null before the download
        // is cancelled.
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
                    // Each log source's Integer count is widened to long and recorded as dropped
                    // with the INVALID_PAYLOD reason.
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
                // Concatenation yields, for example, "<adsType> (<adContentType>) - Header bidding
                // collect fail - <error>".
                return adsType + " (" + adContentType + ") - Header bidding collect fail - " + error;
        }
    }

    @Override
    public void invoke() {
        switch (this.kind) {
            case 10:
                HighlightInfo highlightInfo = (HighlightInfo) this.receiver;
                PlayerHost playerHost = (PlayerHost) this.argument;
                // The highlight preference is saved before it is applied. The player host must be
                // an ActivityPlayVideo, or the cast throws.
                VideoHighlightSheet.saveAutoHighlightPreference(highlightInfo);
                ((ActivityPlayVideo) playerHost).setHighlight(highlightInfo);
                break;
            default:
                WordsSavedHandler wordsSavedHandler = (WordsSavedHandler) this.receiver;
                DeferredAction deferredAction = (DeferredAction) this.argument;
                // Other kinds route the deferred action through the upgrade check, wrapping it in
                // a TaggedRunnable with tag 17.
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
        // Throws if the result code in pair.first is null. pair.second may be null and is passed
        // on as the data Intent.
        Intrinsics.checkNotNullExpressionValue(first, "result.first");
        int resultCode = ((Number) first).intValue();
        Intent data = (Intent) pair.second;
        ((com.facebook.internal.i) callbackManager).a(requestCode, resultCode, data);
        ResultLauncher launcher = (ResultLauncher) callbackHolder.a;
        if (launcher != null) {
            // After forwarding the result, the launcher is unregistered if present and then
            // cleared, so a later result finds nothing to unregister.
            launcher.unregister();
        }
        callbackHolder.a = null;
    }

    @Override
    public boolean onLongClick(View view) {
        HistoryAdapter historyAdapter = (HistoryAdapter) this.receiver;
        TutorHistoryItem item = (TutorHistoryItem) this.argument;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        historyAdapter.onItemLongClick.invoke(item);
        // Returning true consumes the long click after the item is passed to the adapter's
        // callback.
        return true;
    }
}
