/*
 * Keeps one shared in-memory copy of the signed-in user's word list and loads it from Firestore. A
 * load runs three sources: the edited words (read once the folder sync manager reports a source),
 * the words of the three newest pack folders, and the total count document. It zips them into
 * mergeWords, which fills fetchedWords, packWords and totalCount before onLoadDone hands them to
 * the callback. The loading flag, lastLoadTime and the single callback slot decide whether a call
 * reuses cached words, starts a load or does nothing. wordsObservable fans each result out to Rx
 * subscribers.
 */
package app.vocab.sync;

import android.util.Log;

import app.analytics.AccountUtils;
import app.feed.FolderSyncManager;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Optional;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.WordCountInfo;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.EventTracker;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WordListLoader {
    private static WordListLoader instance;
    private Disposable disposable;
    /**
     * loading is true from the start of a load until onLoadDone or onLoadError. empty stays true
     * until a merge yields at least one word, and only reset sets it back to true.
     */
    private boolean loading = false, empty = true;
    /**
     * The single callback slot: load replaces it, detach sets it to null, and onLoadDone reports
     * to it.
     */
    private LoadCallback callback;
    // wordsObservable's subscribers: each gets every load, whoever holds the callback slot.
    private final List<LoadCallback> subscribers = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * The callback that wordsObservable passes to load. It forwards every result to all
     * subscribers and ignores onEmpty.
     */
    private final LoadCallback toSubscribers = new LoadCallback() {
        @Override
        public void onEmpty() {
        }

        @Override
        public void onLoaded(List<Word> list, List<Word> packWords, int totalCount) {
            for (LoadCallback subscriber : subscribers) subscriber.onLoaded(list, packWords, totalCount);
        }
    };

    public interface LoadCallback {
        void onEmpty();

        void onLoaded(List<Word> list, List<Word> packWords, int totalCount);
    }

    public WordListLoader() {
    }

    private ArrayList<Word> fetchedWords = new ArrayList<>();
    private ArrayList<Word> packWords = new ArrayList<>();
    /**
     * deletedIds and loadedIds hold the ids seen in the edited list during a merge. Pack words
     * with either id are left out of packWords, and both lists are cleared before each new load.
     */
    private ArrayList<String> deletedIds = new ArrayList<>();
    private ArrayList<String> loadedIds = new ArrayList<>();
    private int totalCount = 0;

    /**
     * Start time in ms of the last load. A value of 0 lets the next load pass both time checks.
     */
    private long lastLoadTime = 0;

    void onLoadDone(VocabSnapshot vocabSnapshot) throws Exception {
        Log.d("KKKKKKKKK", "LOAD DATA DONE ");
        this.loading = false;
        // When the slot holds another callback, subscribers get the result as well. When it holds
        // toSubscribers, it is called once on the next line, so no subscriber is notified twice.
        if (this.callback != this.toSubscribers) this.toSubscribers.onLoaded(this.fetchedWords, this.packWords, this.totalCount);
        this.callback.onLoaded(this.fetchedWords, this.packWords, this.totalCount);
    }

    /**
     * Only clears loading. No callback learns of the failure, and lastLoadTime still holds back a
     * new load until 3 s after the start.
     */
    void onLoadError(Throwable e) throws Exception {
        this.loading = false;
        Log.d("KKKKKKKKK", "compositeDisposable ERROR" + e.getMessage());
    }

    /**
     * Each source is built with create, so its fetch starts only when the zip subscribes.
     */
    private Observable<Optional<QuerySnapshot>> observeVocabSnapshot() {
        return Observable.create(emitter -> fetchEditedWords(emitter));
    }

    private Observable<ArrayList<Word>> observeNewWords() {
        return Observable.create(emitter -> fetchNewWords(emitter));
    }

    private Observable<Integer> observeTotalCount() {
        return Observable.create(emitter -> fetchTotalVocabCount(emitter));
    }

    /**
     * Returns null when no user is logged in, and callers test for that before querying. It is
     * package-visible so EditedWordsListener can use it.
     */
    CollectionReference buildVocabQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        return FirebaseFirestore.getInstance().collection("vocab_data").document(userId).collection("list_vocab");
    }

    private DocumentReference buildVocabCountQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        return FirebaseFirestore.getInstance().collection("vocab_count_v2").document(userId).collection("folders").document("total");
    }

    private CollectionReference buildFolderQuery() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }

        String userId = AccountUtils.getCurrentUser().getUserId();
        return FirebaseFirestore.getInstance().collection("vocab_data").document(userId).collection("list_folder");
    }

    /**
     * Set in getInstance. PackDataChangedListener reads its items and fetchWordsByIds registers on
     * it.
     */
    static VocabularyPackUseCase fetcher;

    /**
     * Creates the pack use case and the instance on the first call.
     */
    public static WordListLoader getInstance() {
        if (instance == null) {
            fetcher = new VocabularyPackUseCase(ApiFactory.getApi());

            instance = new WordListLoader();
        }
        return instance;
    }

    void fetchEditedWords(ObservableEmitter rxEmitter) throws Exception {
        FolderSyncManager.getInstance().addListener(new EditedWordsListener(this, rxEmitter), false);
    }

    /**
     * Collects the folder document ids and asks the pack use case to load those packs. An empty
     * result emits an empty list at once. Otherwise clearListeners runs first, this load's
     * listener pair is added next, and setPackIds comes last, once the listeners are in place.
     */
    void fetchWordsByIds(ObservableEmitter rxEmiter, QuerySnapshot vocabSnapshot) {
        ArrayList<String> ids = new ArrayList<>();
        for (DocumentSnapshot doc : vocabSnapshot.getDocuments()) {
            ids.add(doc.getId());
        }

        if (ids.isEmpty()) {
            rxEmiter.onNext(new ArrayList<>());
            rxEmiter.onComplete();
        } else {
            fetcher.clearListeners();
            fetcher.addDataListener(new PackDataChangedListener(this, rxEmiter));
            fetcher.addStateListener(new PackErrorListener(this, rxEmiter));
            fetcher.setPackIds(ids);
        }
    }

    /**
     * Queries the three newest folders flagged isPack, newest createdAt first, and the success
     * handler passes their ids to fetchWordsByIds. Without a login, nothing is emitted.
     */
    void fetchNewWords(ObservableEmitter rxEmitter) throws Exception {
        if (buildFolderQuery() != null) {
            Log.d("KKKKKKKKK", "LOAD DATA fetchNewWords ");
            buildFolderQuery().whereEqualTo("isPack", Boolean.TRUE).orderBy("createdAt", Query.Direction.DESCENDING).limit(3L).get()
                    .addOnSuccessListener(querySnapshot -> fetchWordsByIds(rxEmitter, querySnapshot)).addOnFailureListener(new NewWordsFailureListener(this, rxEmitter));
        }
    }

    static void readTotalCount(ObservableEmitter rxEmitter, DocumentSnapshot documentSnapshot) {
        WordCountInfo info = documentSnapshot.toObject(WordCountInfo.class);
        // A missing document or total maps to 0, and the total is narrowed with intValue; a stored
        // total of 42 emits 42.
        int counter = info != null && info.getTotal() != null ? info.getTotal().intValue() : 0;
        Log.d("KKKKKKKKK", "LOAD DATA fetchTotalVocabCount DONE ");
        rxEmitter.onNext(counter);
        rxEmitter.onComplete();
    }

    void fetchTotalVocabCount(ObservableEmitter rxEmitter) throws Exception {
        if (buildVocabCountQuery() != null) {
            Log.d("KKKKKKKKK", "LOAD DATA fetchTotalVocabCount ");
            buildVocabCountQuery().get().addOnSuccessListener(documentSnapshot -> readTotalCount(rxEmitter, documentSnapshot)).addOnFailureListener(new TotalCountFailureListener(this, rxEmitter));
        }
    }

    /**
     * Rebuilds fetchedWords and packWords from the three zipped results and sets totalCount.
     */
    VocabSnapshot mergeWords(QuerySnapshot listVocabSnapshot, ArrayList<Word> newWords, Integer totalCount) throws Exception {
        Log.d("KKKKKKKKK", "LOAD DATA START MERGE ");
        this.packWords.clear();
        this.fetchedWords.clear();
        // A null snapshot, meaning no edited list, skips the edited words and the folder sync
        // refresh, but the pack words are still merged.
        if (listVocabSnapshot != null) {
            for (DocumentSnapshot doc : listVocabSnapshot.getDocuments()) {
                Word word = null;
                try {
                    Object createdAtObj = doc.get("createdAt");
                    if (createdAtObj instanceof Timestamp) {
                        // Convert Firestore Timestamp to Long so gson can deserialize it properly
                        Map<String, Object> data = doc.getData();
                        if (data != null) {
                            data.put("createdAt", ((Timestamp) createdAtObj).toDate().getTime());
                            Gson gson = new Gson();
                            word = gson.fromJson(gson.toJson(data), Word.class);
                            // The document id fills a missing or empty word id, so deleted and
                            // loaded ids can be matched against pack words.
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
                    // A document that fails to map is logged and skipped
                    EventTracker.trackEvent("ERROR", "Word mapping error: " + e.getMessage());
                }

                if (word != null) {
                    // A deleted word is only recorded by id, so that it hides the same word from
                    // the pack list.
                    if (word.isDeleted()) {
                        this.deletedIds.add(word.getId());
                    } else {
                        this.loadedIds.add(word.getId());
                        this.fetchedWords.add(word);
                    }
                }
            }
            FolderSyncManager.getInstance().refresh();
        }

        this.totalCount = totalCount;
        // Example: an edited list with live A and deleted B, plus pack words A, B and C, leaves
        // fetchedWords as [A] and packWords as [C].
        for (Word w : newWords) {
            if (!this.deletedIds.contains(w.getId()) && !this.loadedIds.contains(w.getId())) {
                w.setBelong4EPack(true);
                this.packWords.add(w);
            }
        }

        if (!this.packWords.isEmpty() || !this.fetchedWords.isEmpty()) {
            this.empty = false;
        }
        Log.d("KKKKKKKKK", "LOAD DATA DONE MERGE ");

        // The returned snapshot carries newWords and the count with an empty first list.
        // onLoadDone reads the fields instead of this value.
        return new VocabSnapshot(new ArrayList<>(), newWords, totalCount);
    }

    /**
     * Cancels a running load and clears the cached words, ids, count and start time. loading and
     * the callback slot are left as they are. A load cancelled here keeps loading set, which the
     * 20 s check then passes because lastLoadTime is 0.
     */
    public void reset() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.empty = true;
        this.fetchedWords.clear();
        this.packWords.clear();
        this.deletedIds.clear();
        this.loadedIds.clear();
        this.totalCount = 0;
        this.lastLoadTime = 0;
    }

    public void load(LoadCallback callback) {
        // While the notification screen holds the slot, every call is ignored, including calls
        // from other callers.
        if (this.callback instanceof LearnVocabFromNotifActivity) return;

        // Without a login, the cache is cleared and this caller gets empty lists at once. The slot
        // is not replaced, and lastLoadTime 0 lets the next logged-in call pass both checks.
        if (!AccountUtils.isLoggedIn()) {
            this.packWords.clear();
            this.fetchedWords.clear();
            this.totalCount = 0;
            this.deletedIds.clear();
            this.loadedIds.clear();
            this.loading = true;
            this.lastLoadTime = 0;
            callback.onLoaded(new ArrayList<>(), new ArrayList<>(), 0);
            return;
        }

        this.callback = callback;
        // Cached words go out at once as copies, before any decision about refreshing.
        if (!this.fetchedWords.isEmpty()) {
            this.callback.onLoaded(new ArrayList<>(this.fetchedWords), new ArrayList<>(this.packWords), this.totalCount);
        }
        // A running load is trusted for 20 s; a new one starts at most every 3 s
        if (!this.loading || System.currentTimeMillis() - this.lastLoadTime >= 20000) {
            // Example: a call 2 s after the last start with loading false passes the first check
            // but fails this one, so it returns with only the cached delivery.
            if (System.currentTimeMillis() - this.lastLoadTime >= 3000) {
                // onEmpty fires when nothing is cached, before the lists are cleared for the new
                // load.
                if (this.packWords.isEmpty() && this.fetchedWords.isEmpty()) {
                    this.callback.onEmpty();
                }

                this.packWords.clear();
                this.fetchedWords.clear();
                this.totalCount = 0;
                this.loading = true;
                this.deletedIds.clear();
                this.loadedIds.clear();
                this.lastLoadTime = System.currentTimeMillis();

                // Disposing the earlier zip drops its pending result, so only the newest load
                // reaches onLoadDone.
                if (this.disposable != null && !this.disposable.isDisposed()) {
                    Log.d("KKKKKKKKK", "compositeDisposable.dispose()");
                    this.disposable.dispose();
                }
                // Each source subscribes on the io scheduler and emits on the main thread.
                Observable<Optional<QuerySnapshot>> o1 = observeVocabSnapshot().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Observable<ArrayList<Word>> o2 = observeNewWords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Observable<Integer> o3 = observeTotalCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                this.loading = true;
                // zip waits for one value from each source. The edited snapshot's empty Optional
                // becomes null for mergeWords.
                this.disposable = Observable.zip(o1, o2, o3, (snapshot, newWords, total) -> mergeWords(snapshot.orElse(null), newWords, total)
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoadDone, this::onLoadError);
                Log.d("KKKKKKKKK", "compositeDisposable START ");
                return;
            }
            return;
        }
        // Reached only while a load started less than 20 s ago is running. The caller hears
        // onEmpty if no merge has produced words yet.
        if (this.empty) {
            this.callback.onEmpty();
        }
    }

    public void detach() {
        // After this, onLoadDone has no slot callback to report to.
        this.callback = null;
    }

    public void expireCache() {
        // The next load passes both time checks, even while a load is marked running.
        this.lastLoadTime = 0;
    }

    public ArrayList<Word> getWords() {
        // A new list with the edited words first, then the pack words.
        ArrayList<Word> words = new ArrayList<>();
        words.addAll(this.fetchedWords);
        words.addAll(this.packWords);
        return words;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * The vocabulary repository's refresh before it observes the store: the next load passes both
     * time checks.
     */
    public void refresh() {
        expireCache();
    }

    /**
     * Each subscription loads through this store and emits the edited words, the pack words and the
     * total count as one snapshot per delivery.
     */
    public Observable<unnamed.WordListPair> wordsObservable() {
        return Observable.create(emitter -> {
            LoadCallback subscriber = new LoadCallback() {
                @Override
                public void onEmpty() {
                }

                @Override
                public void onLoaded(List<Word> list, List<Word> packWords, int totalCount) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new unnamed.WordListPair(new ArrayList<>(list), new ArrayList<>(packWords), totalCount, null));
                    }
                }
            };
            // The subscriber is added before load so it receives this load's result, and
            // cancelling the subscription removes it.
            this.subscribers.add(subscriber);
            emitter.setCancellable(() -> this.subscribers.remove(subscriber));
            // load ignores calls while the notification screen holds the slot: the last loaded words are handed over.
            if (this.callback instanceof LearnVocabFromNotifActivity && !this.loading) {
                subscriber.onLoaded(this.fetchedWords, this.packWords, this.totalCount);
            }
            // Passing toSubscribers takes the callback slot, so onLoadDone notifies every
            // subscriber once.
            load(this.toSubscribers);
        });
    }
}
