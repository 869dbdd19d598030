/*
 * Loads a vocabulary folder's words from Firestore and a paging API, merges them, and feeds them
 * to the list in 100-word chunks as the user scrolls. reloadFirstPage waits for a
 * FolderSyncManager update, then either queries the user's words by folder key or, when word ids
 * were given, fetches them in parallel batches of ten, while API words are kept in storedWords.
 * convertResponseToWords merges the user's words with storedWords, and loadWordsProgressively
 * stores the result as allWords and appends chunks to items one at a time, with ads added to each
 * chunk afterwards. updatePosition pulls the next chunk when the scroll position nears the end of
 * the loaded rows, and sortWords reorders allWords and restarts from the first chunk. allWords,
 * loadedChunks, totalChunks and chunkSize are the shared paging state, and the Rx subscriptions go
 * into one CompositeDisposable that reset clears.
 */
package app.vocab.sync;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.SortControlView;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import app.error.AppException;
import app.feed.FolderSyncManager;
import app.presenter.DataChangeListener;
import app.presenter.FirebaseListSource;
import util.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;

/**
 * VocabWordListLoader — loads a folder's words from Firebase and exposes them
 * through lazily loaded chunks.
 */
public class VocabWordListLoader extends FirebaseListSource<Word>
        implements WordUseCase {

    /**
     * The folder whose words are loaded; its key filters the folder query and its pack flag
     * decides whether stored API words are appended. Stays null when the constructor returns
     * early.
     */
    private VocabFolder folder;
    /**
     * When empty, words are fetched by folder key; otherwise these ids drive the batched fetch and
     * the API request.
     */
    private ArrayList<String> wordIds = new ArrayList<>();
    /**
     * Paging API client whose results fill storedWords; only created when the constructor gets
     * past its login check.
     */
    private VocabularyPagingUseCase wordCache;
    /**
     * Words from the API, added only while the list is empty, so later folder updates reuse the
     * first API result. Also supplies the localized note and example on the id path.
     */
    private List<Word> storedWords = new ArrayList<>();
    /**
     * Words from the latest batched fetch on the id path; cleared and refilled on each successful
     * load.
     */
    private List<Word> fetchedWords = new ArrayList<>();
    /**
     * Thread pool created per loadWordsFromFirebase call, one thread per batch, and shut down by
     * the batch callbacks.
     */
    private ExecutorService executor;

    // Lazy loading state
    private CompositeDisposable disposables = new CompositeDisposable();
    private int totalChunks = 0;      // Number of chunks in allWords
    private int chunkSize = 0;        // Items per chunk
    private int loadedChunks = 0;     // Chunks loaded so far
    /**
     * The user's list_vocab collection, null when no user was logged in at construction;
     * reloadFirstPage reports an AppException instead of querying in that case.
     */
    private com.google.firebase.firestore.CollectionReference wordsRef;
    /**
     * Checked before each batch query and in each batch result; once true, batches shut the pool
     * and return without calling back.
     */
    private AtomicBoolean cancelled = new AtomicBoolean(false);

    // Full word list in the current sort order
    private List<Word> allWords;

    /**
     * Returns without setting any field when folder is null or no user is logged in, so wordsRef
     * stays null and a later reload reports an error. The wordIds list is stored by reference, not
     * copied.
     */
    public VocabWordListLoader(VocabFolder folder, ArrayList<String> wordIds) {
        if (folder == null || !AccountUtils.isLoggedIn()) return;
        this.folder = folder;
        this.wordIds = wordIds;
        if (this.wordCache == null) {
            this.wordCache = new VocabularyPagingUseCase(ApiFactory.getApi());
        }
        this.wordsRef = vocabListRef();
    }

    /**
     * Returns vocab_data/{uid}/downloaded_folders for the current user, or null when logged out.
     */
    public static com.google.firebase.firestore.CollectionReference downloadedFoldersRef() {
        if (!AccountUtils.isLoggedIn()) return null;
        String uid = AccountUtils.getCurrentUser().getUserId();
        return FirebaseFirestore.getInstance()
                .collection("vocab_data")
                .document(uid)
                .collection("downloaded_folders");
    }

    /**
     * Returns vocab_data/{uid}/list_vocab for the current user, or null when logged out; the
     * constructor keeps it as wordsRef.
     */
    public static com.google.firebase.firestore.CollectionReference vocabListRef() {
        if (!AccountUtils.isLoggedIn()) return null;

        String uid = AccountUtils.getCurrentUser().getUserId();

        return FirebaseFirestore.getInstance()
                .collection("vocab_data")
                .document(uid)
                .collection("list_vocab");
    }

    /**
     * Compares w1's value against w2's, so smaller getTimeReviewLearn values sort first.
     */
    private static int compareByTimeReviewLearnDesc(Word w1, Word w2) {
        return Long.compare(w1.getTimeReviewLearn(), w2.getTimeReviewLearn());
    }

    /**
     * The arguments are swapped, so the larger createdAt, the newer word, sorts first.
     */
    private static int compareByCreatedAtDesc(Word w1, Word w2) {
        return Long.compare(w2.getCreatedAt(), w1.getCreatedAt());
    }

    // Helper comparators
    private static int compareBySrTime(Word w1, Word w2) {
        // A missing srTime counts as state 0.
        long t1 = w1.getSrTime() != null ? w1.getSrTime().getState() : 0;
        long t2 = w2.getSrTime() != null ? w2.getSrTime().getState() : 0;
        // t2 before t1 gives descending order, larger state first.
        return Long.compare(t2, t1);
    }

    private static int compareByTimeReviewLearn(Word w1, Word w2) {
        long t1 = w1.getTimeReviewLearn();
        long t2 = w2.getTimeReviewLearn();

        // Example: t1=300, t2=100 are both positive, compare(300,100) is positive, so w2 comes
        // first. With t1=0, t2=100 the swapped compare(100,0) is positive, so the unreviewed w1
        // goes after w2.
        if (t1 > 0 && t2 > 0) {
            return Long.compare(t1, t2);    // Both reviewed → earlier review first
        }
        return Long.compare(t2, t1);        // One not reviewed → pushed to the end
    }

    private static int compareByWordAlpha(Word w1, Word w2) {
        // Case-insensitive text order; when either text is null the result is -1 whichever
        // argument it belongs to.
        if (w1.getWord() != null && w2.getWord() != null) {
            return w1.getWord().compareToIgnoreCase(w2.getWord());
        }
        return -1;
    }

    /**
     * Public static wrappers like this one forward to the private comparator of the same base name
     * without changing its result.
     */
    public static int compareByTimeReviewLearnDescSafe(Word w1, Word w2) {
        return compareByTimeReviewLearnDesc(w1, w2);
    }

    public static int compareBySrTimeSafe(Word w1, Word w2) {
        return compareBySrTime(w1, w2);
    }

    /**
     * WordUseCase.getAllWords() — return full filtered + sorted list.
     */
    @Override
    public List<Word> getAllWords() {
        // Returns a copy, so changes to the returned list do not touch allWords; before the first
        // load it gives an empty list.
        return this.allWords != null ? new ArrayList<>(this.allWords) : new ArrayList<>();
    }

    /**
     * Forwards to parseResponse and rethrows any exception unchecked through sneakyThrow, so
     * callers need no throws clause; the other Safe wrappers around methods declared to throw
     * Exception work the same way.
     */
    public static List parseResponseSafe(VocabWordListLoader loader, Object response) {
        try {
            return loader.parseResponse(response);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so a checked exception leaves without being
     * declared; the method never returns normally, so the callers' throw on its result is never
     * reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public static int compareByWordAlphaSafe(Word w1, Word w2) {
        return compareByWordAlpha(w1, w2);
    }

    public static void logChunkErrorSafe(int chunkNumber, Throwable throwable) {
        try {
            logChunkError(chunkNumber, throwable);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static List addAdsToChunkSafe(List chunk) {
        try {
            return addAdsToChunk(chunk);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static void onChunkLoadedSafe(VocabWordListLoader loader, int chunkNumber, List chunk) {
        try {
            loader.onChunkLoaded(chunkNumber, chunk);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Forwards straight to queryFolderChunk, which declares no checked exceptions, so no wrapping
     * is needed.
     */
    public static void queryFolderChunkSafe(VocabWordListLoader loader, List chunkIds, com.google.firebase.firestore.Source query, List result, AtomicInteger completed, LoadCallback callback) {
        loader.queryFolderChunk(chunkIds, query, result, completed, callback);
    }

    public static ObservableSource createChunkObservableSafe(int chunk, int size, List words, int total, Long delay) {
        try {
            return createChunkObservable(chunk, size, words, total, delay);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static List sliceChunkSafe(int chunk, int size, List words, int total) {
        try {
            return sliceChunk(chunk, size, words, total);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static void logConvertErrorSafe(Throwable throwable) {
        try {
            logConvertError(throwable);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sorts all words, then reloads chunks progressively from the start.
     */
    @Override
    public void sortWords(SortControlView.SortOrder sortOrder) {
        // Sorting needs a finished load; null or empty allWords leaves items as they are.
        if (this.allWords == null || this.allWords.isEmpty()) {
            Log.w("LoadWORD", "⚠️ Cannot sort: allWords is empty");
            return;
        }

        Log.d("LoadWORD", "🔀 Sorting " + this.allWords.size() + " words by " + sortOrder);

        // Sort all words
        switch (sortOrder) {
            // Each case sorts allWords in place; an order not listed leaves allWords unsorted but
            // still reloads the chunks.
            case SAVE_NEWEST:
                Collections.sort(this.allWords, new WordAlphabeticComparator());
                break;
            // Collections.sort is stable, so the later WordDateComparator decides the order and
            // WordRankComparator only settles its ties.
            case TIME_LEARN_REVIEW:
                Collections.sort(this.allWords, new WordRankComparator());  // Secondary
                Collections.sort(this.allWords, new WordDateComparator());  // Primary
                break;
            case NOT_LEARN:
                Collections.sort(this.allWords, new WordLevelComparator());
                break;
            case NAME_A_Z:
                Collections.sort(this.allWords, new WordPriorityComparator());
                break;
        }

        Log.d("LoadWORD", "✅ Sort complete, reloading chunks...");

        // Reload chunks from beginning with new sort
        this.items.clear();
        // loadedChunks must go back to 0, or loadChunk's guard would skip chunk 0 as already
        // requested; items is emptied first so the new order replaces the old rows.
        this.loadedChunks = 0;
        // chunkSize and totalChunks are the values set by loadWordsProgressively, since sorting
        // does not change the word count.
        loadChunk(this.allWords, 0, this.chunkSize, 0, this.totalChunks);
    }

    public static void onWordsConvertedSafe(VocabWordListLoader loader, List words) {
        try {
            loader.onWordsConverted(words);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static void onAdsProcessedSafe(VocabWordListLoader loader, List words) {
        try {
            loader.onAdsProcessed(words);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static int compareByTimeReviewLearnSafe(Word w1, Word w2) {
        return compareByTimeReviewLearn(w1, w2);
    }

    public static void logAdsErrorSafe(Throwable throwable) {
        try {
            logAdsError(throwable);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    public static int compareByCreatedAtDescSafe(Word w1, Word w2) {
        return compareByCreatedAtDesc(w1, w2);
    }

    @Override
    public void reset() {
        // clear disposes every pending conversion, chunk and ad subscription but keeps the
        // container usable for the next load, so no stale chunk lands in the reset list.
        if (disposables != null) {
            disposables.clear();
        }
        super.reset();
    }

    /**
     * Forwards to onChunkTaskComplete with no exception wrapping.
     */
    public static void onChunkTaskCompleteSafe(VocabWordListLoader loader, List result, AtomicInteger completed, LoadCallback callback, Task task) {
        loader.onChunkTaskComplete(result, completed, callback, task);
    }

    /**
     * Receives the combined words once every batch has succeeded, or the exception of a failing
     * batch.
     */
    public interface LoadCallback {
        void onWordsLoaded(List<Word> words);
        void onFailure(Exception e);
    }

    /**
     * Splits the ids into batches of ten and submits one SortRunnable per batch to a new pool with
     * one thread per batch. The list must not be empty: zero batches means a pool size of 0, which
     * newFixedThreadPool rejects. Example: 25 ids give batches of 10, 10 and 5, three threads and
     * a counter of 3.
     */
    public void loadWordsFromFirebase(List<String> wordIds,
                                      com.google.firebase.firestore.Source query,
                                      LoadCallback callback) {

        Log.d("LoadWORD", "START getWORD FROM Firebase");

        List<List<String>> batches = splitIntoBatches(wordIds, 10);

        executor = Executors.newFixedThreadPool(batches.size());
        // The counter starts at the batch count and reaches zero only after every batch has
        // succeeded.
        AtomicInteger completed = new AtomicInteger(batches.size());

        // Shared by all batch callbacks, so additions go through a synchronized wrapper.
        List<Word> result = Collections.synchronizedList(new ArrayList<>());

        for (List<String> batch : batches) {
            executor.submit(new SortRunnable(this, batch, query, result, completed, callback));
        }
    }

    /**
     * Returns subList views, so the source list must not change structurally while batches are
     * pending. Example: size 10 over 25 ids gives ranges [0,10), [10,20) and [20,25); an empty
     * list gives no batches.
     */
    private List<List<String>> splitIntoBatches(List<String> list, int size) {
        List<List<String>> batches = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            batches.add(list.subList(i, Math.min(list.size(), i + size)));
        }
        return batches;
    }

    private void onChunkTaskComplete(List result,
                                     AtomicInteger completed,
                                     LoadCallback callback,
                                     Task task) {

        // A cancelled load shuts the pool and drops this batch's documents without calling back.
        if (cancelled.get()) {
            executor.shutdown();
            return;
        }

        if (task.isSuccessful()) {

            // Each document maps to a Word through toObject, without the Timestamp conversion that
            // parseSnapshotToMap applies.
            com.google.firebase.firestore.QuerySnapshot snapshots = (com.google.firebase.firestore.QuerySnapshot) task.getResult();
            for (com.google.firebase.firestore.QueryDocumentSnapshot doc : snapshots) {
                result.add(doc.toObject(Word.class));
            }

            // Only the callback that brings the counter to zero reports, so onWordsLoaded runs
            // once with the words of all batches.
            if (completed.decrementAndGet() == 0 && !cancelled.get()) {
                executor.shutdown();
                Log.d("LoadWORD", "DONE getWORD FROM Firebase");
                callback.onWordsLoaded(result);
            }

        } else {
            // A failed batch does not decrement the counter, so onWordsLoaded is not called for
            // this load after a failure.
            executor.shutdown();
            callback.onFailure(task.getException());
        }
    }

    private void queryFolderChunk(List<String> chunkIds,
                                  com.google.firebase.firestore.Source query,
                                  List result,
                                  AtomicInteger completed,
                                  LoadCallback callback) {
        if (cancelled.get()) {
            executor.shutdown();
            return;
        }

        // Each batch becomes one whereIn query on folderId against the given source, and
        // TaskCompleteListener is registered with the shared result list, counter and callback.
        wordsRef
                .whereIn("folderId", chunkIds)
                .get(query)
                .addOnCompleteListener(new TaskCompleteListener(this, result, completed, callback));
    }

    // ==================== INTERNAL METHODS ====================

    /**
     * Starts converting the Firebase response in the background; the words
     * arrive through chunk loading, so an empty list is returned here.
     */
    @Override
    protected List<Word> extractItems(Object response) {
        Log.d("LoadWORD", "🔄 START getItemsFromResponse");
        // Conversion runs asynchronously, so the list returned here is empty and words reach items
        // later through loadChunk.
        convertResponseToWordsWithRxJava(response);
        return new ArrayList<>();
    }

    /**
     * Loads the folder's words from Firebase and hands the result on for lazy chunk loading.
     */
    @Override
    protected void reloadFirstPage() {
        setReplaceOnLoad(false);
        Log.d("LoadWORD", "START makeRequest");
        // The listener is added before sync() starts, and each update hands in the Firestore
        // source its queries use.
        FolderSyncManager.getInstance().addListener(new FolderSyncManager.FolderListener() {
            @Override
            public void onFolderUpdate(com.google.firebase.firestore.Source query) {
                // A null wordsRef means the constructor returned early, so an error state is
                // reported instead.
                if (wordsRef != null) {
                    // Empty wordIds selects the folder query; otherwise the batched id fetch runs.
                    if (wordIds.isEmpty()) {
                        wordsRef.whereEqualTo("folderId", folder.getKey()).get(query).addOnCompleteListener(new OnCompleteListener<com.google.firebase.firestore.QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<com.google.firebase.firestore.QuerySnapshot> task) {
                                    if (task.isSuccessful()) {
                                        // A pack folder whose API words are not stored yet fetches
                                        // them first and reports afterwards; every other
                                        // successful query reports the snapshot straight away.
                                        if (folder.getIsPack()) {
                                            if (storedWords.isEmpty()) {
                                                ArrayList<String> list = new ArrayList<>();
                                                list.add(folder.getKey());
                                                wordCache.clearListeners();
                                                wordCache.setCallback(new VocabularyPagingUseCase.WordsCallback() {
                                                    @Override
                                                    public void onWordsLoaded(List<Word> apiWords) {
                                                        Map<String, Word> localMap = parseSnapshotToMap(task.getResult());

                                                        // Prefer the user's own copy unless it was deleted
                                                        for (int i = 0; i < apiWords.size(); i++) {
                                                            Word apiWord = apiWords.get(i);

                                                            if (apiWord != null && apiWord.getId() != null) {
                                                                Word localWord = localMap.get(apiWord.getId());

                                                                // Example: API word a1 with a non-deleted user copy
                                                                // of a1 is replaced by that copy; if the copy is
                                                                // deleted the API version stays, and
                                                                // convertResponseToWords later hides it through
                                                                // deleteList.
                                                                if (localWord != null && !localWord.isDeleted()) {
                                                                    apiWords.set(i, localWord);
                                                                }
                                                            }
                                                        }

                                                        storedWords.addAll(apiWords);
                                                        // The snapshot, not the API list, is passed on;
                                                        // convertResponseToWords reads storedWords
                                                        // separately to append pack words.
                                                        onDataReceived(task.getResult());
                                                    }
                                                });
                                                Log.d("LoadWORD", "START call API ");
                                                wordCache.start(list);
                                            }
                                            else {
                                                onDataReceived(task.getResult());
                                            }
                                        }
                                        else {
                                            onDataReceived(task.getResult());
                                        }
                                    }
                                    else {
                                        // A failed folder query reports an AppException with an
                                        // empty message.
                                        onStateChanged(new AppException(""));
                                    }
                            }
                        });
                    }
                    else {
                        loadWordsFromFirebase(wordIds, query, new LoadCallback() {
                            @Override
                            public void onWordsLoaded(List<Word> rs) {
                                // fetchedWords is replaced, not appended to, so the list matches
                                // the latest fetch.
                                fetchedWords.clear();
                                fetchedWords.addAll(rs);

                                // API words are requested only while storedWords is empty; later
                                // loads reuse them.
                                if (storedWords.isEmpty()) {
                                    wordCache.clearListeners();
                                    wordCache.addDataListener(new DataChangeListener() {
                                        @Override
                                        public void onDataChanged() {
                                            Log.d("LoadWORD", "DONE API: " + wordCache.getItems().size());
                                            storedWords.addAll(wordCache.getItems());
                                            // An empty string stands as the response, since on
                                            // this path convertResponseToWords reads fetchedWords
                                            // and ignores it.
                                            onDataReceived("");
                                        }
                                    });
                                    Log.d("LoadWORD", "START call API ");
                                    wordCache.start(wordIds);
                                }
                                else {
                                    onDataReceived("");
                                }
                            }

                            @Override
                            public void onFailure(Exception e) {
                                // On failure the load still goes on with whatever fetchedWords
                                // held before, which is empty on the first load.
                                onDataReceived("");
                            }
                        });
                    }
                }
                else {
                    onStateChanged(new AppException(""));
                }
            }
        }, true);
        FolderSyncManager.getInstance().sync();
    }

    private static void logConvertError(Throwable throwable) throws Exception {
        Log.e("LoadWORD", "❌ Error converting response: " + throwable.getMessage(), throwable);
    }

    /**
     * Convert Firebase response to Word list with RxJava (background thread).
     */
    private void convertResponseToWordsWithRxJava(Object response) {
        Log.d("LoadWORD", "🔥 convertResponseToWordsWithRxJava: Start on background thread");

        // The subscription is kept in disposables so reset can cancel it, and its result is
        // observed on the Android main thread.
        disposables.add(
                Observable.fromCallable(new VocabularyCallable(this, response))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ListConsumer(this),
                                new LoggingErrorConsumer()
                        )
        );
    }

    /**
     * Thin step around convertResponseToWords; parseResponseSafe rethrows whatever it throws
     * unchecked.
     */
    private List parseResponse(Object response) throws Exception {
        Log.d("LoadWORD", "📋 Converting response to words list...");
        return convertResponseToWords(response);
    }

    /**
     * Maps each document to a Word keyed by id. A createdAt stored as a Firestore Timestamp is
     * replaced by its epoch milliseconds and the data goes through Gson, so the Word receives a
     * number; otherwise toObject maps directly. A missing id falls back to the document id, a
     * later document with the same id overwrites an earlier one, a failing document is tracked and
     * skipped, and a null snapshot gives an empty map.
     */
    private Map<String, Word> parseSnapshotToMap(com.google.firebase.firestore.QuerySnapshot snapshots) {
        Map<String, Word> map = new HashMap<>();
        if (snapshots == null) {
            return map;
        }
        for (com.google.firebase.firestore.DocumentSnapshot doc : snapshots.getDocuments()) {
            try {
                Object createdAtRaw = doc.get("createdAt");
                Word word;
                if (createdAtRaw instanceof Timestamp) {
                    Map<String, Object> data = doc.getData();
                    if (data != null) {
                        data.put("createdAt", ((Timestamp) createdAtRaw).toDate().getTime());
                        Gson gson = new Gson();
                        word = gson.fromJson(gson.toJson(data), Word.class);
                    } else {
                        word = null;
                    }
                } else {
                    word = doc.toObject(Word.class);
                }
                if (word != null) {
                    if (word.getId() == null || word.getId().isEmpty()) {
                        word.setId(doc.getId());
                    }
                    map.put(word.getId(), word);
                }
            } catch (Exception e) {
                EventTracker.trackEvent("ERROR", "parseSnapshotToMap error: " + e.getMessage());
            }
        }
        return map;
    }

    /**
     * Builds the display list. The response is read only on the folder path, where it must be a
     * QuerySnapshot; the id path uses fetchedWords. Deleted words go to deleteList and are left
     * out, kept word ids go to localList.
     */
    private List<Word> convertResponseToWords(Object response) {
        Log.d("LoadWORD", "📋 convertResponseToWords: Start");

        List<Word> list = new ArrayList<>();
        List<String> deleteList = new ArrayList<>();
        List<String> localList = new ArrayList<>();

        // Index of stored API words by id, used on the id path to copy localized fields.
        Map<String, Word> localDataMap = new HashMap<>();
        if (storedWords != null) {
            for (Word word : storedWords) {
                if (word != null && word.getId() != null) {
                    localDataMap.put(word.getId(), word);
                }
            }
        }

        if (wordIds.isEmpty()) {
            for (com.google.firebase.firestore.DocumentSnapshot doc : ((com.google.firebase.firestore.QuerySnapshot) response).getDocuments()) {

                Log.d("FIREBASE_RAW", "docId = " + doc.getId());
                Log.d("FIREBASE_RAW", "data = " + doc.getData());

                Word word = null;

                try {
                    Object createdAtRaw = doc.get("createdAt");

                    // Same Timestamp-to-milliseconds handling as parseSnapshotToMap, with the
                    // document id as fallback id.
                    if (createdAtRaw instanceof Timestamp) {

                        Map<String, Object> data = doc.getData();

                        if (data != null) {
                            Timestamp ts = (Timestamp) createdAtRaw;
                            data.put("createdAt", ts.toDate().getTime());

                            Gson gson = new Gson();
                            String json = gson.toJson(data);

                            word = gson.fromJson(json, Word.class);

                            if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                                word.setId(doc.getId());
                            }
                        }

                    } else {
                        word = doc.toObject(Word.class);

                        if (word != null && (word.getId() == null || word.getId().isEmpty())) {
                            word.setId(doc.getId());
                        }
                    }

                } catch (Exception e) {
                    // A document that fails to map leaves word null and is skipped below.
                    EventTracker.trackEvent("ERROR", "Word mapping error: " + e.getMessage());
                }

                if (word != null) {
                    if (word.isDeleted()) {
                        deleteList.add(word.getId());
                    } else {
                        localList.add(word.getId());
                        list.add(word);
                    }
                }
            }
        }
        else {
            for (String wordId : wordIds) {

            }
            for (Word localWord : fetchedWords) {
                if (localWord.isDeleted()) {
                    deleteList.add(localWord.getId());
                }
                else {
                    localList.add(localWord.getId());

                    // Only the localized note and example come from the stored copy; every other
                    // field stays as fetched.
                    Word cacheWord = localDataMap.get(localWord.getId());

                    if (cacheWord != null) {
                        localWord.setLocalizeNote(cacheWord.getLocalizeNote());
                        localWord.setLocalizeExample(cacheWord.getLocalizeExample());
                    }

                    list.add(localWord);
                }
            }
        }
        Log.d("LoadWORD", "start check deleted word FROM STORE");
        // For packs, stored API words the user has no document for are appended after the user's
        // words, and ids in deleteList stay hidden. Example: pack ids a, b, c with user documents
        // a kept and b deleted gives the user's a, then the API's c.
        if (folder.getIsPack()) {
            if (!storedWords.isEmpty()) {
                for (Word localWord : storedWords) {
                    if (!localList.contains(localWord.getId()) && !deleteList.contains(localWord.getId())) {
                        Word cacheWord = localDataMap.get(localWord.getId());
                        list.add(localWord);
                    }
                }
            }
        }

        Log.d("LoadWORD", "📋 convertResponseToWords: End - total " + list.size() + " words");

        return list;
    }

    private void onWordsConverted(List<Word> words) throws Exception {
        Log.d("LoadWORD", "✅ convertResponseToWords complete: " + words.size() + " words");
        loadWordsProgressively(words);
    }

    /**
     * Splits the words into 100-item chunks and loads the first one.
     */
    private void loadWordsProgressively(List<Word> words) {
        Log.d("LoadWORD", "🔥 loadWordsProgressively: Starting lazy loading for " + words.size() + " words");

        // Ceiling division: 250 words give (250+99)/100 = 3 chunks, 0 words give 0 chunks.
        int total = (words.size() + 99) / 100;

        // Reset state
        this.allWords = words;
        this.totalChunks = total;
        this.chunkSize = 100;
        this.loadedChunks = 0;

        // Clearing items means a new load replaces everything shown, ad rows included.
        this.items.clear();

        // Chunk 0 starts without delay; with no words it slices an empty range and marks one chunk
        // requested, already past totalChunks, so updatePosition loads nothing more.
        loadChunk(words, 0, this.chunkSize, 0, this.totalChunks);
    }

    /**
     * Load next chunk with RxJava (background thread).
     * Ads are added once the chunk has been loaded.
     */
    private void loadChunk(
            List<Word> allWordsList,
            int chunkNumber,
            int chunkSize,
            int delayTime,
            int totalChunks) {
        // Prevent loading same chunk twice
        if (chunkNumber < loadedChunks) {
            // Reached for any chunk already requested, finished or not, because loadedChunks moves
            // forward when a request is made.
            Log.d("LoadWORD", "⏭️ Chunk " + (chunkNumber + 1) + " already loaded, skipping");
            return;
        }
        // Marking the chunk before the asynchronous work starts makes a repeat request for it fail
        // the guard; chunk numbers must therefore arrive in increasing order. Example: after index
        // 1 is requested loadedChunks is 2, so another request for index 1 is skipped.
        loadedChunks = chunkNumber + 1;

        // Slice the chunk on the io scheduler after the given delay
        disposables.add(
                Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                        .observeOn(Schedulers.io())
                        .flatMap(new TotalWordsFunction(chunkNumber, chunkSize, allWordsList, totalChunks))
                        // Back to the main thread
                        .observeOn(AndroidSchedulers.mainThread())
                        // Handle result
                        .subscribe(
                                new PageResultConsumer(this, chunkNumber),
                                new ErrorConsumer(chunkNumber)
                        )
        );
    }

    /**
     * Wraps a PageCallable in a cold Observable, so nothing runs until it is subscribed.
     */
    private static ObservableSource createChunkObservable(int chunk, int size, List words, int total, Long delay) throws Exception {
        return Observable.fromCallable(new PageCallable(chunk, size, words, total));
    }

    private static List sliceChunk(int chunk, int size, List words, int total) throws Exception {

        // Example: chunk 2, size 100, 250 words give start 200 and end min(300, 250) = 250, items
        // 200 to 249.
        int start = chunk * size;
        int end = Math.min(start + size, words.size());

        Log.d("LoadWORD", "📦 Loading chunk " + (chunk + 1) + "/" + total +
                " (items " + start + "-" + (end - 1) + ")");

        // Copied so that adding ads to the chunk or re-sorting allWords leaves the other list
        // unchanged.
        return new ArrayList<>(words.subList(start, end));
    }

    private static List addAdsToChunk(List chunk) throws Exception {

        if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
            try {
                // The same list object is passed in and returned; with ads disabled, or when the
                // call throws, the chunk goes on as it stands.
                AppUtils.fillListWithInstances(
                        chunk,
                        ItemWordAd.class,
                        RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief()
                );
                Log.d("LoadWORD", "✅ Ads added to chunk: " + chunk.size() + " items");
            } catch (Exception e) {
                Log.e("LoadWORD", "Error processing ads: " + e.getMessage(), e);
            }
        }

        return chunk;
    }

    private void onChunkLoaded(int chunkNumber, List chunk) throws Exception {
        // addAll copies the elements, so ads later added to chunk do not reach items until
        // onAdsProcessed swaps them in.
        this.items.addAll(chunk);

        notifyDataChanged();

        Log.d("LoadWORD", "✅ Chunk " + (chunkNumber + 1) +
                " loaded - total items now: " + this.items.size());

        // The ad step runs after the chunk is already shown; onAdsProcessed then puts the chunk
        // with its ads in place of those rows.
        processAdsForChunkAsync(chunk);
    }

    /**
     * Ad work is kept in disposables, so reset can cancel it before it reaches items.
     */
    private void processAdsForChunkAsync(List<Word> chunk) {
        Log.d("LoadWORD", "🔥 processAdsForChunkAsync: Processing " + chunk.size() + " words for ads");

        disposables.add(
                Observable.fromCallable(new ListCallable(chunk))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ListStoreConsumer(this), new ThrowableConsumer())
        );
    }

    private void onAdsProcessed(List words) throws Exception {
        // Puts the chunk with ads in place of the same words already shown, if they are still there.
        List<Word> plain = new ArrayList<>();
        for (Object o : words) {
            if (!(o instanceof ItemWordAd)) {
                plain.add((Word) o);
            }
        }
        // indexOf finds the first row equal to the chunk's first word; -1 when the chunk is empty
        // or that word is no longer shown.
        int start = plain.isEmpty() ? -1 : this.items.indexOf(plain.get(0));
        int end = start + plain.size();
        // The swap happens only when the chunk gained ads and the shown rows still match it
        // exactly, so rows changed by a sort or reload are left alone. Example: plain words at
        // rows 100 to 199 and 110 entries with ads remove those 100 rows and insert the 110
        // entries at 100, shifting later rows by 10.
        if (start >= 0 && words.size() > plain.size() && end <= this.items.size()
                && this.items.subList(start, end).equals(plain)) {
            this.items.subList(start, end).clear();
            this.items.addAll(start, words);
        }
        // Notifies even when nothing was swapped.
        notifyDataChanged();
        Log.d("LoadWORD", "✅ Ads processing complete for chunk");
    }

    private static void logAdsError(Throwable throwable) throws Exception {
        Log.e("LoadWORD", "❌ Error in ads processing: " + throwable.getMessage(), throwable);
    }

    private static void logChunkError(int chunkNumber, Throwable throwable) throws Exception {
        Log.e("LoadWORD", "❌ Error loading chunk " + (chunkNumber + 1) +
                ": " + throwable.getMessage(), throwable);
    }

    /**
     * WordUseCase.updatePosition() — called while scrolling.
     * If pos >= loaded item count - 30, load next chunk.
     */
    @Override
    public void updatePosition(int pos) {

        Log.d("LoadWORD", "🎯 onLoadMoreNeeded called: pos=" + pos +
                ", totalItems=" + (this.items != null ? this.items.size() : 0) +
                ", currentChunk=" + loadedChunks + "/" + totalChunks);

        // Before the first load, or for a negative position, nothing is requested.
        if (this.allWords == null || pos < 0) {
            Log.d("LoadWORD", "⚠️ Skip: allWords=" +
                    (this.allWords == null ? "null" : this.allWords.size()) + ", pos=" + pos);
            return;
        }

        // Once every chunk has been requested, scrolling loads nothing more.
        if (loadedChunks >= totalChunks) {
            Log.d("LoadWORD", "✅ All chunks loaded (" + loadedChunks + "/" + totalChunks + ")");
            return;
        }

        // The loaded count includes ad rows as well as words.
        int loadedItems = this.items.size();

        int triggerPoint = loadedItems - 30;

        // Example: 100 rows loaded give a trigger of 70; pos 70 requests the next chunk, pos 69
        // waits.
        if (pos >= triggerPoint) {

            Log.d("LoadWORD", "📜 Scroll trigger: Loading chunk " + (loadedChunks + 1) +
                    " (pos=" + pos + " >= trigger=" + triggerPoint +
                    " [loaded=" + loadedItems + ", total=" + this.allWords.size() + "])");

            // loadedChunks counts requested chunks, so it is also the index of the next chunk to
            // load.
            loadChunk(this.allWords, loadedChunks, this.chunkSize, 0, totalChunks);

        } else {

            Log.d("LoadWORD", "⏸️ Not loading yet: pos=" + pos + " < trigger=" + triggerPoint +
                    " (within 30 of " + loadedItems + " loaded)");
        }
    }
}
