/*
 * Serves vocabulary folders, saved words, pack words and review lists from the Room cache DAOs
 * through Rx Singles, Completables and Observables, and hands changes to the sync engine as
 * push-pull tasks. Writes such as deleteWord and syncFolder pair a local cache Completable with
 * that task in one SubscriptionHandler. sync runs one engine step at a time, guarded by
 * syncStarted. syncRunning, pendingCounts and bannerState are BehaviorSubjects that needsPackSync,
 * isBannerVisible and setBanner read to drive the download banner. mergeWordsForDisplay resolves
 * review states to cached vocab and pack rows by row id or Firebase id.
 */
package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import org.greenrobot.eventbus.EventBus;

import kotlin.Pair;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.RoomTables;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for vocabulary folders, words, packs and reviews,
 * backed by local cache DAOs and a sync engine.
 */
public final class VocabSyncRepository implements SyncBannerPhaseRepository {

    public final VocabularyApi vocabularyApi;

    // Local DAOs
    public final FolderDao folderCacheDao;
    public final WordDao2 wordCacheDao;
    public final DictionaryPrefsDao reviewCacheDao;
    public final PackDao packCacheDao;
    public final SearchHistoryDao recentCacheDao;
    public final StateDao stateDao;
    public final PendingDao pendingDao;

    public final SyncManager syncEngine;
    public final PackWordsRepository packFetcher;
    // Concurrency control
    public final BehaviorSubject syncRunning;
    /**
     * Admits one sync run at a time: sync claims it with compareAndSet, and the run's doFinally
     * releases it.
     */
    public final AtomicBoolean syncStarted;
    public final CompositeDisposable jobQueue;
    // Sync configuration
    public final int maxRetries;
    public final int requestTimeoutMs;
    public final int pullTimeoutMs;
    /**
     * A Pair whose second value is the pending count tested by needsPackSync and isBannerVisible;
     * a null value counts as 0.
     */
    public final BehaviorSubject pendingCounts;
    public final BehaviorSubject bannerState;
    public final DownloadBannerController bannerController;
    public final long retryDelayMs;
    // Lazy cache loaders
    public final kotlin.Lazy wordsLazy;
    public final kotlin.Lazy foldersLazy;
    public final kotlin.Lazy packsLazy;
    /**
     * Guarded by its own monitor; sync(true) empties it while holding that lock.
     */
    public final HashMap vocabCache;
    public final PublishSubject scheduler;
    public final SyncStateHolder stateHolder;
    public final Gson gson;
    /**
     * Checked by setBanner on the step from Finished to Idle; volatile, so a write made on another
     * thread is visible there.
     */
    public volatile boolean pendingFirstSync;
    /**
     * Set and cleared by syncPack around its fetch; while set, needsPackSync reports true even
     * with no pending ops.
     */
    public volatile boolean packSyncRequested;

    public VocabSyncRepository(
            VocabularyApi vocabularyApi,
            FolderDao folderCacheDao,
            WordDao2 wordCacheDao,
            DictionaryPrefsDao reviewCacheDao,
            PackDao packCacheDao,
            SearchHistoryDao recentCacheDao,
            StateDao stateDao,
            PendingDao pendingDao,
            SyncManager syncEngine,
            PackWordsRepository packFetcher,
            SyncStateHolder stateHolder,
            Gson gson
    ) {
        this.syncRunning = BehaviorSubject.createDefault(false);
        this.syncStarted = new AtomicBoolean(false);
        this.jobQueue = new CompositeDisposable();
        this.maxRetries = 3;
        this.requestTimeoutMs = 5000;
        this.pullTimeoutMs = 5000;
        this.pendingCounts = BehaviorSubject.createDefault(new Pair(0, 0));
        this.bannerState = BehaviorSubject.createDefault(DownloadState.Idle.INSTANCE);
        // The controller gets the same subject that setBanner and observeDownloadState read.
        this.bannerController = new DownloadBannerController(bannerState);
        this.retryDelayMs = 2000L;
        // The suppliers capture this before the DAO fields below are set. That is harmless because
        // kotlin lazy runs a supplier only at the first getValue, and nothing in the constructor
        // calls it.
        this.wordsLazy = kotlin.LazyKt.lazy(new CacheLoadSupplier(0, this));
        this.foldersLazy = kotlin.LazyKt.lazy(new CacheLoadSupplier(1, this));
        this.scheduler = PublishSubject.create();
        this.packsLazy = kotlin.LazyKt.lazy(new CacheLoadSupplier(2, this));
        this.vocabCache = new HashMap();
        this.vocabularyApi    = vocabularyApi;
        this.folderCacheDao   = folderCacheDao;
        this.wordCacheDao     = wordCacheDao;
        this.reviewCacheDao   = reviewCacheDao;
        this.packCacheDao     = packCacheDao;
        this.recentCacheDao   = recentCacheDao;
        this.stateDao         = stateDao;
        this.pendingDao       = pendingDao;
        this.syncEngine       = syncEngine;
        this.packFetcher      = packFetcher;
        this.stateHolder      = stateHolder;
        this.gson             = gson;
    }

    /**
     * Writes the flag only while it is still false, so repeat calls write nothing; apply saves
     * asynchronously.
     */
    public static void markFirstSyncDone() {
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("firstBackendSyncDone", false)) {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("firstBackendSyncDone", true).apply();
        }
    }

    /**
     * True when the entry's id is in the set, or when its Firebase id is non-empty and in the set.
     * With the set {f1}, an entry with id p1 and Firebase id f1 matches, and one with an empty
     * Firebase id does not.
     */
    public static final boolean isInSet(HashSet set, PackWordCacheEntry entry) {
        if (set.contains(entry.getId())) return true;
        String a = entry.getFirebaseId();
        return a != null && !a.isEmpty() && set.contains(a);
    }

    @Override
    public final Completable clearAll() {
        // The action runs on the io scheduler at subscribe, not when clearAll is called.
        return Completable.fromAction(new CallbackAdapter9(this, 4)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable observeWord(Word word) {
        // defer builds the Completable from CallableTask2 kind 19 on each subscribe; with no
        // subscribeOn here, call() runs on the subscribing thread.
        return Completable.defer(() -> (CompletableSource) new CallableTask2(19, this, word).call());
    }

    @Override
    public final Single observeFolderTree() {
        // The cached folders not deleted locally, read once and parsed as the folder list is (VocabFolderRepository).
        return Single.fromCallable(() -> {
            List<VocabFolder> folders = new ArrayList<>();
            // performBlocking runs the query read-only and outside a transaction, blocking the io
            // thread until the rows return.
            for (Object row : (List) DBUtil.performBlocking(((SyncDaoImpl) folderCacheDao).database, true, false, new SyncTaskFunction(14))) {
                // The user id is read for each row when the Single runs, not when
                // observeFolderTree is called.
                folders.add(VocabFolderCodec.parseFolder((CacheVocabFolderEntity) row, UserSession.getUserId()));
            }
            return folders;
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single observeRecentWords() {
        // The recent-vocab rows, newest first, read once and turned into Words (QueryFunction2's default kind).
        RecentVocabDaoImpl recentDao = (RecentVocabDaoImpl) this.recentCacheDao;
        QueryFunction2 queryFunction2 = new QueryFunction2(15, this);
        CallbackAdapter9 callbackAdapter9 = new CallbackAdapter9(queryFunction2, 6);
        // findAll runs on the io thread at each subscribe, and its rows go through the mapper on
        // that same thread.
        return Single.fromCallable(recentDao::findAll).map(callbackAdapter9).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable deleteWord(Word word) {
        SwitchedTask deleteTask = new SwitchedTask(14, word, this);
        // The local delete is deferred until subscription and then runs on io.
        Completable deleteFlow = Completable.fromAction(deleteTask).subscribeOn(Schedulers.io());
        final String idz = word.getId();
        // A null word id becomes an empty task key, while the payload below keeps the raw id, null
        // included, since singletonMap accepts a null value.
        String id = idz != null ? idz
                : "";
        Map<String, ? extends Object> payload = java.util.Collections.singletonMap("id", word.getId());
        SubscriptionHandler deleteRequest = syncEngine.createPushPullTask("vocab_words", "delete", id, payload);
        // The local delete and the vocab_words delete task are handed together to one
        // SubscriptionHandler of kind 0.
        return new SubscriptionHandler(0, deleteFlow, deleteRequest);
    }

    @Override
    public final Observable<List<Word>> observeWords() {
        // The saved words (Retry2 over TaskCallable2 kind 8, declared nowhere): the cache_vocab_word rows not deleted
        // locally, as Words in the native language (as loadFolderWords reads them), read again whenever the table changes.
        String lang = AppPreferences.getInstance().getNativeLanguage();
        return RoomTables.observe(((WordDaoImpl) this.wordCacheDao).database, new String[]{"cache_vocab_word"}, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM cache_vocab_word WHERE deletedLocal=0");
            try {
                // Column positions are resolved once per query run, before stepping, and reused
                // for every row.
                int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                int folderIdIndex = AppHelpers.requireColumnIndex(statement, "folderId");
                int payloadJsonIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                int srsDueDateIndex = AppHelpers.requireColumnIndex(statement, "srsDueDate");
                int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                int pendingSyncIndex = AppHelpers.requireColumnIndex(statement, "pendingSync");
                int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                int localizeIndex = AppHelpers.requireColumnIndex(statement, "localize");
                int firebaseIdIndex = AppHelpers.requireColumnIndex(statement, "firebaseId");
                List<Word> words = new ArrayList<>();
                while (statement.step()) {
                    // deletedLocal is passed as false, which matches the WHERE clause, and
                    // pendingSync counts as true for any non-zero value.
                    VocabWordCacheEntity entity = new VocabWordCacheEntity(
                            statement.isNull(idIndex) ? null : statement.getText(idIndex),
                            statement.isNull(folderIdIndex) ? null : statement.getText(folderIdIndex),
                            statement.isNull(payloadJsonIndex) ? null : statement.getText(payloadJsonIndex),
                            statement.isNull(srsDueDateIndex) ? null : Long.valueOf(statement.getLong(srsDueDateIndex)),
                            statement.getLong(updatedAtIndex),
                            statement.getLong(pendingSyncIndex) != 0,
                            false,
                            statement.getLong(lastSyncedAtIndex),
                            statement.isNull(localizeIndex) ? null : statement.getText(localizeIndex),
                            statement.isNull(firebaseIdIndex) ? null : statement.getText(firebaseIdIndex));
                    words.add(WordSyncPayloads.wordFromEntity(entity, lang));
                }
                return words;
            } finally {
                // Closing in finally releases the statement even when a row read or wordFromEntity
                // throws.
                statement.close();
            }
        });
    }

    @Override
    public final Observable observeFolderSummaries() {
        // The lazy Observable is built once, and every call shares it.
        Observable single = (Observable) this.foldersLazy.getValue();
        SyncLambda syncLambda = new SyncLambda(0, this);
        ResultMapper resultMapper = new ResultMapper(syncLambda, 12);
        // SyncLambda 0 runs when the stream is subscribed (it forces the pack sync subscription).
        return single.doOnSubscribe(resultMapper);
    }

    @Override
    public final Observable observeSyncing() {
        BehaviorSubject syncingState = this.syncRunning;
        // BehaviorSubject gives each new subscriber the current value first; distinctUntilChanged
        // drops back-to-back repeats, so false, true, true, false arrives as false, true, false.
        return syncingState.distinctUntilChanged();
    }

    @Override
    public final Observable observeDownloadState() {
        // Repeats are judged by DownloadState equality, so the same state emitted twice in a row
        // reaches subscribers once.
        return bannerState.distinctUntilChanged();
    }

    @Override
    public final Observable observePendingCounts() {
        BehaviorSubject countsState = this.pendingCounts;
        // Kotlin Pair compares both values, so (0, 2) followed by another (0, 2) is passed on
        // once.
        return countsState.distinctUntilChanged();
    }

    @Override
    public final Single loadFolderWords(VocabFolder folder, List subFolderIds) {
        // The native language is read at call time, before the Single runs.
        String lang = AppPreferences.getInstance().getNativeLanguage();
        List folderIdsToQuery;
        // Sub-folder ids take precedence; with none, the folder's own non-empty key is queried,
        // and a null or empty key leaves an empty list. With no sub-folders, key k1 gives [k1] and
        // key "" gives [].
        if (!subFolderIds.isEmpty()) {
            folderIdsToQuery = subFolderIds;
        } else {
            String key = folder.getKey();
            folderIdsToQuery = (key != null && !key.isEmpty())
                    ? CollectionsKt.listOf(key)
                    : CollectionsKt.emptyList();
        }
        // FolderWordsCallable gets subFolderIds as given, alongside the chosen ids.
        FolderWordsCallable folderWordsCallable = new FolderWordsCallable(folderIdsToQuery, this, folder, lang, subFolderIds);
        Single callableSingle = Single.fromCallable(folderWordsCallable);
        return callableSingle.subscribeOn(Schedulers.io());
    }

    @Override
    public final Single loadSkipped(int maxSuggestions) {
        // The supplier is only built here; its read-only query with ApiMapper kind 7 runs whenever
        // it is invoked.
        kotlin.jvm.functions.Function0 skippedSupplier = () -> DBUtil.performBlocking(((DictionaryPrefsDaoImpl) this.reviewCacheDao).database, true, false, new ApiMapper(maxSuggestions, 7));
        // maxSuggestions goes both into the query and to the callable as its row limit.
        LabeledWordsCallable labeledWordsCallable = new LabeledWordsCallable(skippedSupplier, this, "🚫 skipped", maxSuggestions);
        return Single.fromCallable(labeledWordsCallable).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single observePackProgress(int level) {
        // DueWordLoader runs for the given level on the io thread at subscribe.
        return Single.fromCallable(new DueWordLoader(level, this)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single loadLevelWithCounts(int level, int start, int end) {
        // The label is built from level and start only; end reaches only the query.
        String levelLabel = StringUtils.formatRange(level, start, "📚 lv", "-");
        kotlin.jvm.functions.Function0 levelCountSupplier = () -> DBUtil.performBlocking(((DictionaryPrefsDaoImpl) this.reviewCacheDao).database, true, false, new WordQueryFunction(end, level, start, 1));
        // end is the page's offset; the page's rows (at most 200) all become words.
        LabeledWordsCallable labeledWordsCallable = new LabeledWordsCallable(levelCountSupplier, this, levelLabel, 200);
        return Single.fromCallable(labeledWordsCallable).subscribeOn(Schedulers.io());
    }

    public final void setBanner(DownloadState newState) {
        // curr is read before bannerController.update, so the transition check below compares the
        // old state with the new one.
        DownloadState curr = (DownloadState) bannerState.getValue();
        // areEqual is null-safe; an unchanged state does nothing at all: no log, no update and no
        // event.
        if (!Intrinsics.areEqual(curr, newState)) {
            Timber.Forest logger = Timber.Forest;
            // Timber's tag applies only to the next log call, which is the d call below.
            logger.tag("SYNC_DEBUG");
            logger.d("🎬 banner %s → %s (packSyncing=%s pulling=%s drained=%d)",
                    curr, newState, needsPackSync(), stateHolder.isPulling(), stateHolder.getDrainedCount());
            bannerController.update(newState);
            // SyncFinishedEvent is posted only on the step from Finished to Idle, with
            // pendingFirstSync set and no pull in progress. Finished to Syncing, or Finished to
            // Idle while pulling, posts nothing.
            if (Intrinsics.areEqual(curr, DownloadState.Finished.INSTANCE) && Intrinsics.areEqual(newState, DownloadState.Idle.INSTANCE)) {
                if (pendingFirstSync && !stateHolder.isPulling()) {
                    EventBus.getDefault().post(new SyncFinishedEvent());
                }
            }
        }
    }

    @Override
    public final boolean needsPackSync() {
        // A running sync always gives true. Otherwise true needs a pending count above 0 or
        // packSyncRequested: not running with counts (3, 0) and no pack request gives false, while
        // (3, 2) gives true.
        if (!Intrinsics.areEqual(syncRunning.getValue(), Boolean.TRUE)) {
            Pair counts = (Pair) pendingCounts.getValue();
            int pending = counts != null ? ((Number) counts.getSecond()).intValue() : 0;
            if (pending <= 0 && !packSyncRequested) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Single observeVocabSync() {
        Single<SelveBexResponse2> lambda2 = this.vocabularyApi.getVocabularies();
        // The API Single is mapped through CallbackAdapter9 kind 5 over DispatchFunction2 kind 1;
        // no scheduler is set here, so the API Single's own threading applies.
        DispatchFunction2 lambda1 = new DispatchFunction2(1);
        CallbackAdapter9 callback = new CallbackAdapter9(lambda1, 5);
        return lambda2.map(callback);
    }

    /**
     * Fetches a pack folder's words again (the vocab tab's folder options): the pack id is the
     * cached folder's source collection, else the folder key, as FolderWordsCallable resolves it;
     * packSyncRequested holds while the fetch runs, so needsPackSync reports it.
     */
    public final Completable syncPack(VocabFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        // The key is read at call time, and a null key becomes an empty string.
        String folderKey = folder.getKey() != null ? folder.getKey() : "";
        return Completable.defer(() -> {
            // The cache lookup happens at subscribe, on the io thread set below.
            CacheVocabFolderEntity cacheEntry = ((SyncDaoImpl) folderCacheDao).findByKey(folderKey);
            String scid;
            // A missing cached row, or a payload without a usable source_collection_id, falls back
            // to the key: a row payload {"source_collection_id":"c7"} fetches c7, and a missing
            // row fetches the key.
            if (cacheEntry == null || (scid = parseSourceCollection(cacheEntry.payloadJson)) == null) {
                scid = folderKey;
            }
            // Set just before loadWords is asked for its Completable; doFinally clears it on
            // completion, error or disposal.
            packSyncRequested = true;
            return packFetcher.loadWords(scid);
        }).doFinally(() -> packSyncRequested = false).subscribeOn(Schedulers.io());
    }

    public final SubscriptionHandler syncFolder(VocabFolder folder, String action) {
        // The folder's cache row (FolderCacheTask, declared nowhere) is written as the word rows are: its sync payload as
        // JSON, pending sync, not deleted; the stored row's localized names, source collection and Firebase id stay.
        Action cacheTask = () -> {
            SyncDaoImpl dao = (SyncDaoImpl) this.folderCacheDao;
            // A null key becomes an empty string, which is used as the cache row id and looked up
            // as such.
            String id = folder.getKey() != null ? folder.getKey() : "";
            CacheVocabFolderEntity existing = dao.findByKey(id);
            // One timestamp fills both time arguments of the row.
            long now = System.currentTimeMillis();
            CacheVocabFolderEntity row = new CacheVocabFolderEntity(id, VocabFolderCodec.GSON.toJson(VocabFolderCodec.toSyncMap(folder)),
                    now, true, false, now, existing != null ? existing.localize : null,
                    existing != null ? existing.sourceCollectionId : null, existing != null ? existing.firebaseId : null);
            // The insert runs as a write, not read-only, inside a transaction on cacheFlow's io
            // thread.
            DBUtil.performBlocking(dao.database, false, true, connection -> {
                dao.helper.insert(connection, row);
                return kotlin.Unit.INSTANCE;
            });
        };
        Completable cacheFlow = Completable.fromAction(cacheTask).subscribeOn(Schedulers.io());
        final String keyz = folder.getKey();
        String key = keyz != null ? keyz
                : "";
        Gson codecGson = VocabFolderCodec.GSON;
        // The push payload is built now, at call time, while the cache row's JSON is built when
        // cacheFlow runs, so a folder changed in between gives the two different contents.
        HashMap payload = VocabFolderCodec.toSyncMap(folder);
        // action is passed through unchanged as the push-pull task's action for table
        // vocab_folders.
        SubscriptionHandler syncRequest = syncEngine.createPushPullTask("vocab_folders", action, key, payload);
        return new SubscriptionHandler(0, cacheFlow, syncRequest);
    }

    @Override
    public final Completable observeWordDetail(Word word) {
        // The same deferred CallableTask2 kind 19 as observeWord, run on the subscribing thread.
        return Completable.defer(() -> (CompletableSource) new CallableTask2(19, this, word).call());
    }

    @Override
    public final Completable setWordSkip(Word word, boolean skip) {
        // The skip flag changes on the word at call time, even if the Completable is never
        // subscribed.
        word.setSkipLearn(skip);
        // BackgroundCallable kind 6 runs with action review on the io thread and is built anew at
        // each subscribe.
        return Completable.defer(() -> (CompletableSource) new BackgroundCallable(6, this, word, "review").call()).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable updateWordState(Word word) {
        // The same task as setWordSkip's, but with action update_state and no change to the word.
        return Completable.defer(() -> (CompletableSource) new BackgroundCallable(6, this, word, "update_state").call()).subscribeOn(Schedulers.io());
    }

    // Reads "source_collection_id" from a JSON object string; null if absent, empty or unparsable.
    public final String parseSourceCollection(String ref) {
        try {
            // Gson returns null for a null string. Malformed text or JSON that is not an object
            // ends in null, through the catch or the instanceof check.
            // {"source_collection_id":"c7"} gives c7, while {"source_collection_id":5} holds a
            // number, not a String, and gives null.
            Object parsed = gson.fromJson(ref, Map.class);
            Map<?, ?> map = parsed instanceof Map ? (Map<?, ?>) parsed : null;
            Object rawCollectionId = map != null ? map.get("source_collection_id") : null;
            String collectionId = rawCollectionId instanceof String ? (String) rawCollectionId : null;
            String result = (collectionId != null && !collectionId.isEmpty()) ? collectionId : null;
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean isBannerVisible() {
        // Visible only when the backend DB is enabled, no ops are pending (second Pair value 0,
        // with null counting as 0) and the banner state is null, Idle, Syncing or Finished; any
        // other DownloadState hides it.
        if (AppPreferences.getInstance().isBackendDbEnabled()) {
            Pair counts = (Pair) pendingCounts.getValue();
            int pending = counts != null ? ((Number) counts.getSecond()).intValue() : 0;
            if (pending == 0) {
                DownloadState state = (DownloadState) bannerState.getValue();
                if (state == null || state instanceof DownloadState.Idle || state instanceof DownloadState.Syncing || state instanceof DownloadState.Finished) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void sync(boolean forceBackend) {
        CompositeDisposable disposables = this.jobQueue;
        // A call made while a run is active returns at once, and its forceBackend is ignored.
        if (!syncStarted.compareAndSet(false, true)) return;
        // Disposes the previous, already finished run's observer, so the queue holds only the new
        // one.
        disposables.clear();
        if (forceBackend) {
            HashMap cache = this.vocabCache;
            // Cleared under the map's own lock, so other users of vocabCache must lock it as well
            // to see a consistent map.
            synchronized (cache) {
                cache.clear();
            }
        }
        // The run is the sync engine's step (push the pending ops, then pull the categories not pulled in the
        // last 10 minutes); syncRunning holds while it runs, and syncStarted is cleared at its end.
        Completable sync = Completable.defer(() -> {
            // syncRunning turns true only when the deferred run is subscribed on io, not when sync
            // is called.
            syncRunning.onNext(true);
            return syncEngine.syncNow(false);
        }).doFinally(() -> {
            syncRunning.onNext(false);
            syncStarted.set(false);
        }).subscribeOn(Schedulers.io());
        Action resultHandler = Functions.EMPTY_ACTION;
        SyncLambda syncLambda = new SyncLambda(8, this);
        ResultMapper resultMapper = new ResultMapper(syncLambda, 23);
        // CallbackCompletableObserver takes the error handler first: ResultMapper over SyncLambda
        // kind 8 receives any error, and completion runs the empty action.
        CallbackCompletableObserver subscribeTask = new CallbackCompletableObserver(resultMapper, resultHandler);
        sync.subscribe(subscribeTask);
        // Adding the observer lets the next sync's clear() dispose it.
        disposables.add(subscribeTask);
    }

    /**
     * Resolves review states to cached vocab words and pack words, matching by id or backend id,
     * and returns at most {@code limit} pairs along with the lookup maps.
     */
    public final ResolvedRefs mergeWordsForDisplay(int limit, List reviewStates) {
        // Review word ids in review order, with null ids kept.
        ArrayList reviewIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reviewStates, 10));
        Iterator<ReviewState> idIterator = reviewStates.iterator();
        while (idIterator.hasNext()) {
            reviewIds.add(idIterator.next().wordId);
        }
        // Saved Firebase ids, with nulls dropped but empty strings kept.
        ArrayList firebaseIds = new ArrayList();
        Iterator<ReviewState> firebaseIterator = reviewStates.iterator();
        while (firebaseIterator.hasNext()) {
            String saved = firebaseIterator.next().firebaseId;
            if (saved != null) firebaseIds.add(saved);
        }
        // Firebase ids come first, then review ids, and duplicates are removed at their first
        // position: reviews (w1, f1) and (w2, none) give [f1, w1, w2].
        List idsToFetch = CollectionsKt.distinct(CollectionsKt.plus(firebaseIds, reviewIds));
        // Collects the ids and non-empty Firebase ids of rows from QueryFunction2 kind 6, queried
        // with 450 where the other queries pass 900; pack rows matching any of them are left out
        // of both pack maps.
        HashSet downloadedIds = new HashSet();
        for (Iterator iterator = ChunkedQueries.query(idsToFetch, 450, new QueryFunction2(6, this)).iterator(); iterator.hasNext(); ) {
            PackEntry entry = (PackEntry) iterator.next();
            downloadedIds.add(entry.id);
            String downloadedId = entry.firebaseId;
            if (downloadedId != null && !downloadedId.isEmpty()) downloadedIds.add(downloadedId);
        }

        HashMap vocabWordsByIdMap = new HashMap();
        // Vocab rows from kind 7 are keyed by row id, with locally deleted rows skipped; a later
        // row with the same id replaces an earlier one.
        List idsToFetch2 = ChunkedQueries.query(idsToFetch, 900, new QueryFunction2(7, this));
        Iterator iterator2 = idsToFetch2.iterator();
        while (iterator2.hasNext()) {
            VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator2.next();
            if (!vocabWord.deletedLocal) vocabWordsByIdMap.put(vocabWord.id, vocabWord);
        }

        HashMap packWordsByIdMap = new HashMap();
        // Pack rows from kind 8 are keyed by row id, except those that isInSet finds among
        // downloadedIds.
        Iterator iterator3 = ChunkedQueries.query(idsToFetch, 900, new QueryFunction2(8, this)).iterator();
        while (iterator3.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) iterator3.next();
            if (!isInSet(downloadedIds, packWord)) packWordsByIdMap.put(packWord.getId(), packWord);
        }

        HashMap vocabWordsByFirebaseIdMap = new HashMap();
        // Vocab rows from kind 9 are keyed by Firebase id; putIfAbsent keeps the first row per id,
        // and rows without a Firebase id are dropped.
        Iterator iterator4 = ChunkedQueries.query(idsToFetch, 900, new QueryFunction2(9, this)).iterator();
        while (iterator4.hasNext()) {
            VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator4.next();
            if (vocabWord.firebaseId != null) vocabWordsByFirebaseIdMap.putIfAbsent(vocabWord.firebaseId, vocabWord);
        }

        HashMap packWordsByFirebaseIdMap = new HashMap();
        // Pack rows from kind 10 are keyed by Firebase id, keeping the first row, with downloaded
        // ones left out.
        Iterator iterator5 = ChunkedQueries.query(idsToFetch, 900, new QueryFunction2(10, this)).iterator();
        while (iterator5.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) iterator5.next();
            if (!isInSet(downloadedIds, packWord)) {
                String firebaseId = packWord.getFirebaseId();
                if (firebaseId != null) packWordsByFirebaseIdMap.putIfAbsent(firebaseId, packWord);
            }
        }

        // Collects each found row's canonical id, meaning its non-empty Firebase id or else its
        // row id, to find ids the first queries did not ask for.
        HashSet unknownIds = new HashSet();
        Iterator iterator6 = vocabWordsByIdMap.values().iterator();
        while (iterator6.hasNext()) {
            VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator6.next();
            String firebaseId = vocabWord.firebaseId;
            String id = (firebaseId != null && !firebaseId.isEmpty()) ? firebaseId : vocabWord.id;
            unknownIds.add(id);
        }

        Iterator iterator7 = vocabWordsByFirebaseIdMap.values().iterator();
        while (iterator7.hasNext()) {
            VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator7.next();
            String firebaseId = vocabWord.firebaseId;
            String id = (firebaseId != null && !firebaseId.isEmpty()) ? firebaseId : vocabWord.id;
            unknownIds.add(id);
        }

        Iterator iterator8 = packWordsByIdMap.values().iterator();
        while (iterator8.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) iterator8.next();
            String backendId = packWord.getFirebaseId();
            String id = (backendId != null && !backendId.isEmpty()) ? backendId : packWord.getId();
            unknownIds.add(id);
        }

        Iterator iterator9 = packWordsByFirebaseIdMap.values().iterator();
        while (iterator9.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) iterator9.next();
            String backendId = packWord.getFirebaseId();
            String id = (backendId != null && !backendId.isEmpty()) ? backendId : packWord.getId();
            unknownIds.add(id);
        }

        // What remains was reachable only through a found row: review id a whose pack row has
        // Firebase id b leaves b, which was not in idsToFetch, for a second round.
        unknownIds.removeAll(CollectionsKt.toSet(idsToFetch));
        if (!unknownIds.isEmpty()) {
            List remainingIds = CollectionsKt.toList(unknownIds);

            // The second round uses kinds 11 to 14 with the same filters but putIfAbsent
            // throughout, so rows from the first round are never replaced.
            Iterator iterator10 = ChunkedQueries.query(remainingIds, 900, new QueryFunction2(11, this)).iterator();
            while (iterator10.hasNext()) {
                VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator10.next();
                if (!vocabWord.deletedLocal) vocabWordsByIdMap.putIfAbsent(vocabWord.id, vocabWord);
            }

            Iterator iterator11 = ChunkedQueries.query(remainingIds, 900, new QueryFunction2(12, this)).iterator();
            while (iterator11.hasNext()) {
                PackWordCacheEntry packWord = (PackWordCacheEntry) iterator11.next();
                if (!isInSet(downloadedIds, packWord)) packWordsByIdMap.putIfAbsent(packWord.getId(), packWord);
            }

            Iterator iterator12 = ChunkedQueries.query(remainingIds, 900, new QueryFunction2(13, this)).iterator();
            while (iterator12.hasNext()) {
                VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator12.next();
                if (vocabWord.firebaseId != null) vocabWordsByFirebaseIdMap.putIfAbsent(vocabWord.firebaseId, vocabWord);
            }

            Iterator iterator13 = ChunkedQueries.query(remainingIds, 900, new QueryFunction2(14, this)).iterator();
            while (iterator13.hasNext()) {
                PackWordCacheEntry packWord = (PackWordCacheEntry) iterator13.next();
                if (!isInSet(downloadedIds, packWord)) {
                    String backendId = packWord.getFirebaseId();
                    if (backendId != null) packWordsByFirebaseIdMap.putIfAbsent(backendId, packWord);
                }
            }
        }

        // limit must not be negative, since ArrayList rejects a negative capacity; limit 0 returns
        // no pairs because the check below breaks at once.
        ArrayList pairedResults = new ArrayList(Math.min(limit, reviewStates.size()));
        Iterator iterator14 = reviewStates.iterator();
        while (iterator14.hasNext()) {
            ReviewState reviewState = (ReviewState) iterator14.next();
            // The limit counts only added pairs; reviews that resolve to nothing are skipped
            // without using up a slot.
            if (pairedResults.size() >= limit) break;

            String reviewId = reviewState.wordId;
            String savedFirebaseId = reviewState.firebaseId;
            // An empty saved Firebase id is treated as absent, so it cannot match a row whose
            // Firebase id is empty.
            if (savedFirebaseId != null && savedFirebaseId.isEmpty()) savedFirebaseId = null;

            // Lookup order is by id for the review id, then by Firebase id for the review id, then
            // the same two for the saved Firebase id; the first hit wins.
            VocabWordCacheEntity vocabEval = (VocabWordCacheEntity) vocabWordsByIdMap.get(reviewId);
            if (vocabEval == null) {
                vocabEval = (VocabWordCacheEntity) vocabWordsByFirebaseIdMap.get(reviewId);
                if (vocabEval == null && savedFirebaseId != null) {
                    vocabEval = (VocabWordCacheEntity) vocabWordsByIdMap.get(savedFirebaseId);
                    if (vocabEval == null) vocabEval = (VocabWordCacheEntity) vocabWordsByFirebaseIdMap.get(savedFirebaseId);
                }
            }

            // Pack rows are looked up in the same order, independently of the vocab result.
            PackWordCacheEntry packEval = (PackWordCacheEntry) packWordsByIdMap.get(reviewId);
            if (packEval == null) {
                packEval = (PackWordCacheEntry) packWordsByFirebaseIdMap.get(reviewId);
                if (packEval == null && savedFirebaseId != null) {
                    packEval = (PackWordCacheEntry) packWordsByIdMap.get(savedFirebaseId);
                    if (packEval == null) packEval = (PackWordCacheEntry) packWordsByFirebaseIdMap.get(savedFirebaseId);
                }
            }

            // The canonical id comes from the vocab row if one was found, as its non-empty
            // Firebase id or else its row id, and otherwise from the pack row in the same way.
            String canonicalBackendId = null;
            if (vocabEval != null) {
                String firebaseId = vocabEval.firebaseId;
                if (firebaseId != null && !firebaseId.isEmpty()) {
                    canonicalBackendId = firebaseId;
                } else {
                    canonicalBackendId = vocabEval.id;
                }
            }
            if (canonicalBackendId == null && packEval != null) {
                String backendId = packEval.getFirebaseId();
                if (backendId != null && !backendId.isEmpty()) {
                    canonicalBackendId = backendId;
                } else {
                    canonicalBackendId = packEval.getId();
                }
            }

            // Each side still missing is filled through the canonical id: a vocab row v9 with
            // Firebase id f1, found via the review id, pulls the pack row keyed f1 by id or by
            // Firebase id.
            if (packEval == null && canonicalBackendId != null) {
                packEval = (PackWordCacheEntry) packWordsByIdMap.get(canonicalBackendId);
                if (packEval == null) packEval = (PackWordCacheEntry) packWordsByFirebaseIdMap.get(canonicalBackendId);
            }
            if (vocabEval == null && canonicalBackendId != null) {
                vocabEval = (VocabWordCacheEntity) vocabWordsByIdMap.get(canonicalBackendId);
                if (vocabEval == null) vocabEval = (VocabWordCacheEntity) vocabWordsByFirebaseIdMap.get(canonicalBackendId);
            }

            if (vocabEval == null && packEval == null) continue;

            String resolvedVocabId = vocabEval != null ? vocabEval.id : null;
            String resolvedPackId = packEval != null ? packEval.getId() : null;

            // A pair holds the resolved row ids, either of which may be null but never both, plus
            // the review state itself.
            pairedResults.add(new BuildRef(resolvedVocabId, resolvedPackId, reviewState));
        }

        // The returned lookup maps are keyed by row id to match the ids in the pairs; rows found
        // by Firebase id are re-keyed by their row id and overwrite any entry with the same id.
        HashMap vocabWordsByResolvedId = new HashMap(vocabWordsByIdMap);
        Iterator iterator15 = vocabWordsByFirebaseIdMap.values().iterator();
        while (iterator15.hasNext()) {
            VocabWordCacheEntity vocabWord = (VocabWordCacheEntity) iterator15.next();
            vocabWordsByResolvedId.put(vocabWord.id, vocabWord);
        }

        HashMap packWordsByResolvedId = new HashMap(packWordsByIdMap);
        Iterator iterator16 = packWordsByFirebaseIdMap.values().iterator();
        while (iterator16.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) iterator16.next();
            packWordsByResolvedId.put(packWord.getId(), packWord);
        }

        return new ResolvedRefs(pairedResults, vocabWordsByResolvedId, packWordsByResolvedId);
    }
}
