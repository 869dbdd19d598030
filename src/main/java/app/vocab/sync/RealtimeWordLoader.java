/*
 * Loads the words of one vocabulary folder from the Firebase Realtime Database and hands them to
 * the list in chunks of 100. For a plain folder, reloadFirstPage registers this object as a
 * one-shot listener on the user's folder node. For a downloaded folder, it first reads the user's
 * downloaded_vocab entry and keeps those words as copies to merge. It then optionally fetches
 * localized notes from the backend use case and listens once on the matching vocab_collection
 * nodes. Each snapshot passed to extractItems is converted on the io scheduler into allWords,
 * which is released into items chunk by chunk as updatePosition reports scrolling. sortWords
 * reorders allWords and restarts the chunking.
 */
package app.vocab.sync;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.util.Log;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.error.AppException;
import timber.log.Timber;
import app.presenter.FirebaseListSource;
import io.reactivex.rxjava3.core.Single;
import com.evvotec.englisheveryday.entities.Source;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.SortControlView.SortOrder;
import util.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves getAllWords and sortWords from the in-memory allWords list instead of querying the
 * database again.
 */
public class RealtimeWordLoader extends FirebaseListSource<Word> implements WordUseCase {

    /**
     * Words released per chunk: with 250 words, chunkCount is (250 + 99) / 100 = 3, and the chunks
     * hold 100, 100 and 50 words.
     */
    private static final int BATCH_SIZE = 100;
    /**
     * The next chunk is scheduled once the reported position comes within this distance of the end
     * of items; with 100 items, that is any position of 70 or more.
     */
    private static final int LOAD_TRIGGER_POS = 30;

    private DatabaseReference collectionRef;
    private DatabaseReference folderRef;
    private DatabaseReference downloadedRef;
    /**
     * Full converted list, null until the first conversion and again after reset; sortWords sorts
     * it in place and every chunk is a copy of a slice of it.
     */
    private List<Word> allWords;
    /**
     * Words from the user's downloaded_vocab entry; convertResponseToWords uses these in place of
     * the collection word with the same key and removes each one once it is matched.
     */
    private List<Word> needMergeWords = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bumped by sortWords; every scheduled chunk captures the value and is dropped if it has
     * changed by the time the chunk is delivered.
     */
    private int chunkGeneration = 0;
    private ValueEventListener downloadedListener;
    private int chunkCount = 0;
    private int chunkSize = BATCH_SIZE;
    /**
     * Index of the first chunk not yet scheduled; scheduleChunk ignores lower indexes, so the same
     * slice is not appended twice.
     */
    private int nextChunk = 0;
    private VocabFolder folder;
    /**
     * Chooses the downloaded-folder branch or the plain-folder branch in convertResponseToWords.
     */
    private boolean isDownloaded;
    /**
     * When true, the downloaded entry holds several subfolders, each a child node whose own
     * children are words.
     */
    private boolean packMode;
    /**
     * Only ever added to, by the backend callback, and kept across reloads and reset; while it is
     * non-empty, fetchBackendThenAttach skips the API call.
     */
    private List<Word> storeWords = new ArrayList<>(); // words returned by the backend API, used to merge localized notes
    /**
     * Created only for downloaded folders, so a plain folder never calls the backend.
     */
    private VocabularyPagingUseCase vocabUseCase;

    /**
     * Every ref helper below returns null when the user is logged out and, except
     * vocabCollectionRef, when the user id is empty, so callers must check for null.
     */
    public static DatabaseReference downloadedVocabInfoRef() {
        if (!AccountUtils.isLoggedIn()) return null;
        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) return null;

        return FirebaseDatabase.getInstance().getReference("downloaded_vocab_info").child(userID);
    }

    /**
     * Points at users/<uid>/downloaded_vocab, the same node that downloadedVocabRefForUser
     * returns.
     */
    public static DatabaseReference userDownloadedVocabRef() {
        if (!AccountUtils.isLoggedIn()) return null;
        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) return null;

        return FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab");
    }

    public static DatabaseReference downloadedVocabRefForUser() {
        if (!AccountUtils.isLoggedIn()) return null;
        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) return null;

        return FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab");
    }

    /**
     * The shared collection node is not per-user, yet it is still withheld from logged-out users.
     */
    public static DatabaseReference vocabCollectionRef() {
        if (!AccountUtils.isLoggedIn()) return null;
        return FirebaseDatabase.getInstance().getReference("vocab_collection");
    }

    public static DatabaseReference folderRef(String folderID) {
        if (!AccountUtils.isLoggedIn()) return null;

        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) return null;

        // A null id is replaced by an empty string so that child() is never passed null.
        if (null == folderID) folderID = "";
        // get folder
        return FirebaseDatabase.getInstance().getReference("users")
                .child(userID).child("vocab").child("folders").child(folderID);
    }

    public static DatabaseReference userVocabRef() {
        if (!AccountUtils.isLoggedIn()) return null;
        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) return null;
        return FirebaseDatabase.getInstance().getReference("users").child(userID).child("vocab");
    }

    /**
     * Reads folder_name_v2/1111 once and saves the default folder through RealtimeFolderRepository
     * only when that node is absent; a cancelled read is ignored. The "Begin Sync" event is
     * tracked before the user id is checked.
     */
    public static void syncDefaultFolder() {
        if (!AccountUtils.isLoggedIn()) return;
        EventTracker.trackEvent("Sync word", "Begin Sync");
        String userID = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("users").child(userID).child("vocab").child("folder_name_v2").child("1111");
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                EventTracker.trackEvent("Sync word", "Default isExist : " + dataSnapshot.exists());

                VocabFolder folder = VocabFolder.initDefault();
                if (!dataSnapshot.exists()) {
                    RealtimeFolderRepository folderRepo = new RealtimeFolderRepository();
                    folderRepo.saveFolder(folder);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Leaves every reference null when the folder is null, the user is logged out, the user id is
     * empty, or a downloaded folder has no key; reloadFirstPage then reports an AppException.
     * Packs and top-level downloaded folders read downloaded_vocab/<key>, while a downloaded child
     * folder reads downloaded_vocab/<parent>/<key>.
     */
    public RealtimeWordLoader(VocabFolder vocabFolder, boolean isPack) {
        if (vocabFolder == null || !AccountUtils.isLoggedIn()) return;

        this.folder = vocabFolder;
        String uid = AccountUtils.getUserId2();
        if (TextUtils.isEmpty(uid)) return;
        this.packMode = isPack;
        isDownloaded = vocabFolder.isDownloaded();
        if (isDownloaded) {
            if (this.packMode) {
                // get all folders downloaded
                if (vocabFolder.getKey() == null) return;
                downloadedRef = FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(vocabFolder.getKey());
            } else {
                if (TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                    if (vocabFolder.getKey() == null) return;
                    downloadedRef = FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(vocabFolder.getKey());
                } else {
                    if (vocabFolder.getKey() == null) return;
                    downloadedRef = FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(vocabFolder.getParentFolderID()).child(vocabFolder.getKey());
                }
            }
            // shared word collection
            collectionRef = vocabCollectionRef();
            // The only place the use case is created, so localized notes are fetched only for
            // downloaded folders.
            if (vocabUseCase == null) {
                vocabUseCase = new VocabularyPagingUseCase(ApiFactory.getApi());
            }
        } else {
            folderRef = folderRef(vocabFolder.getKey());
        }
    }

    static void logLoadError(Throwable t) throws Exception {
        Log.e("LoadWORD", "RealtimeDB: error: " + t.getMessage(), t);
    }

    /**
     * Example: chunk 2 of 250 words gives start 200 and end min(300, 250) = 250, so it copies
     * items 200-249. Copying detaches the chunk from later in-place sorts of allWords. The caller
     * must keep chunkIndex below chunkCount (updatePosition checks this), since a start past the
     * end makes subList throw.
     */
    ArrayList loadChunk(int chunkIndex) throws Exception {
        int chunkSize = this.chunkSize;
        int start = chunkIndex * chunkSize;
        int end = Math.min(start + chunkSize, allWords.size());

        Timber.tag("LoadWORD").d("RealtimeDB: Chunk " + (chunkIndex + 1) + "/" + chunkCount + " (items " + start + "-" + (end - 1) + ")");
        return new ArrayList<>(allWords.subList(start, end));
    }

    /**
     * Defers loadChunk until the timer fires, so the slice is taken from allWords as it stands at
     * delivery time rather than at scheduling time.
     */
    Single<ArrayList> createChunkObservable(int chunkIndex, Long delay) throws Exception {
        return Single.fromCallable(() -> loadChunk(chunkIndex));
    }

    /**
     * Appends the chunk, with any ad items, to the end of items and refreshes, then starts the
     * follow-up pass in storeChunk.
     */
    void onChunkLoaded(ArrayList chunk) throws Exception {
        this.items.addAll(appendAds(chunk));
        notifyDataChanged();
        Timber.tag("LoadWORD").d("RealtimeDB: Chunk loaded, total: %s", this.items.size());
        storeChunk(chunk);
    }

    static void logChunkError(Throwable t) throws Exception {
        Timber.tag("LoadWORD").e(t, "RealtimeDB: Chunk error: %s", t.getMessage());
    }

    /**
     * When remote config enables feed ads, AppUtils.fillListWithInstances inserts ItemWordAd
     * entries at the configured step. Because the method returns the list it was given, any
     * insertion is made in that list itself. An exception here is logged and the list is returned
     * as it stands.
     */
    static List appendAds(List words) throws Exception {
        if (RemoteConfigManager.getInstance().isAndroidFeedAdEnabled()) {
            try {
                int step = RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief();
                AppUtils.fillListWithInstances(words, ItemWordAd.class, step);
            } catch (Exception e) {
                Timber.tag("LoadWORD").e(e, "RealtimeDB: Ads error: %s", e.getMessage());
            }
        }
        return words;
    }

    /**
     * Only triggers a refresh; the list passed in is not read.
     */
    void onWordsMerged(List words) throws Exception {
        notifyDataChanged();
    }

    static void logAdsError(Throwable t) throws Exception {
        Timber.tag("LoadWORD").e(t, "Ads error: %s", t.getMessage());
    }

    /**
     * Newest createdAt first.
     */
    static int compareByCreatedAtDesc(Word o1, Word o2) {
        return Long.compare(o2.getCreatedAt(), o1.getCreatedAt());
    }

    /**
     * A word with no SR time counts as state 0, so it sorts after every word with a positive
     * state.
     */
    static int compareBySrStateDesc(Word w1, Word w2) {
        long state1 = w1.getSrTime() != null ? w1.getSrTime().getState() : 0;
        long state2 = w2.getSrTime() != null ? w2.getSrTime().getState() : 0;
        return Long.compare(state2, state1);
    }

    /**
     * The two times are read crosswise (time1 is w2's). If either time is 0 or less, the order is
     * descending: w1 = 0 and w2 = 5 gives compare(5, 0) = 1, so the unreviewed w1 goes after w2.
     * When both are positive, the order is ascending: w1 = 3 and w2 = 7 gives compare(3, 7) = -1,
     * so w1 comes first.
     */
    static int compareByReviewTimeDesc(Word w1, Word w2) {
        long time1 = w2.getTimeReviewLearn();
        long time2 = w1.getTimeReviewLearn();
        if (time1 <= 0 || time2 <= 0) {
            return Long.compare(time1, time2);
        }
        return Long.compare(time2, time1);
    }

    /**
     * Ascending review time, so words with time 0 come before any word with a positive time.
     */
    static int compareByReviewTimeAsc(Word w1, Word w2) {
        long time1 = w1.getTimeReviewLearn();
        long time2 = w2.getTimeReviewLearn();
        return Long.compare(time1, time2);
    }

    static int compareByWordName(Word w1, Word w2) {
        // Null names sort first and two nulls are equal; otherwise case is ignored, so "apple"
        // comes before "Banana".
        if (w1.getWord() == null || w2.getWord() == null) return w1.getWord() == null ? (w2.getWord() == null ? 0 : -1) : 1;
        return w1.getWord().compareToIgnoreCase(w2.getWord());
    }

    private void scheduleChunk(int chunkIndex, int delayMs) {
        // nextChunk advances as soon as a chunk is scheduled, so a second scroll callback before
        // delivery cannot queue the same chunk again.
        if (chunkIndex < nextChunk) return;
        nextChunk = chunkIndex + 1;

        final int generation = chunkGeneration;
        // Single.timer fires on RxJava's computation scheduler; the observeOn before flatMap makes
        // loadChunk run on the main thread, where items is also changed. The Disposable is kept so
        // that reset cancels a pending chunk.
        disposables.add(Single.timer((long) delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(delay -> createChunkObservable(chunkIndex, delay))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(chunk -> generation == chunkGeneration)
                .subscribe(this::onChunkLoaded, RealtimeWordLoader::logChunkError));
    }

    private void setAllWords(List<Word> words) {
        allWords = words;
        chunkSize = BATCH_SIZE;
        // Ceiling division: 0 words gives 0 chunks, 100 words gives 1 chunk, and 101 words gives
        // 2.
        chunkCount = (words.size() + chunkSize - 1) / chunkSize;

        nextChunk = 0;
        // items is cleared before anything is scheduled, so a reload replaces the rows instead of
        // appending to them.
        items.clear();

        // A list holding only the ItemHeaderWord placeholder from convertResponseToWords goes
        // straight into items instead of being chunked.
        if (!words.isEmpty() && !(words.size() == 1 && words.get(0) instanceof ItemHeaderWord)) {
            scheduleChunk(0, 0);
        } else {
            // The words count as the loaded chunks, so a scroll does not append them again.
            nextChunk = chunkCount;
            items.addAll(words);
            notifyDataChanged();
        }
    }

    private void mergeLocalizeData(Word freshWord, java.util.Map<String, Word> storeMap) {
        // Skips the merge for a null word, a null id, or an empty map, which is the case when the
        // backend was not called or returned nothing.
        if (freshWord == null || freshWord.getId() == null || storeMap.isEmpty()) {
            Timber.tag("LOCALIZE_DEBUG").d("mergeLocalizeData SKIP: word=" + (freshWord != null ? freshWord.getId() : "null") + " | storeMapEmpty=" + storeMap.isEmpty());
            return;
        }
        Word stored = storeMap.get(freshWord.getId());
        if (stored != null) {
            Timber.tag("LOCALIZE_DEBUG").d("mergeLocalizeData MATCH: id=" + freshWord.getId() + " | localizeNote=" + stored.getLocalizeNote() + " | vietNote=" + stored.getVietNote());
            // Only the localized note and example are copied; every other field keeps the database
            // value.
            freshWord.setLocalizeNote(stored.getLocalizeNote());
            freshWord.setLocalizeExample(stored.getLocalizeExample());
        } else {
            Timber.tag("LOCALIZE_DEBUG").d("mergeLocalizeData NO MATCH: id=" + freshWord.getId() + " not found in storeMap");
        }
    }

    private void storeChunk(List<Word> chunk) {
        // onChunkLoaded has already put the chunk's ads into items; this pass on the io scheduler
        // touches only the chunk's own list and ends in a refresh.
        disposables.add(Single.fromCallable(() -> appendAds(chunk))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWordsMerged, RealtimeWordLoader::logAdsError));
    }

    /**
     * For a pack, one listener is registered per subfolder key; otherwise a single listener is
     * registered on the folder's own key. keepSynced keeps each node cached locally. Removing this
     * object as a listener first drops any registration still pending, so the same node does not
     * report to it twice. This object is the listener, so each node's snapshot comes back to it.
     */
    private void attachCollectionListeners(DataSnapshot dataSnapshot, boolean usePackKey) {
        if (usePackKey) {
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                if (collectionRef != null && snapshot.getKey() != null) {
                    collectionRef.child(snapshot.getKey()).keepSynced(true);
                    collectionRef.child(snapshot.getKey()).removeEventListener(this);
                    collectionRef.child(snapshot.getKey()).addListenerForSingleValueEvent(this);
                }
            }
        } else {
            if (collectionRef != null && dataSnapshot.getKey() != null) {
                collectionRef.child(dataSnapshot.getKey()).keepSynced(true);
                collectionRef.child(dataSnapshot.getKey()).removeEventListener(this);
                collectionRef.child(dataSnapshot.getKey()).addListenerForSingleValueEvent(this);
            }
        }
    }

    /**
     * Runs on the io scheduler. It builds an id-to-word map from storeWords so that
     * mergeLocalizeData does a single lookup per word.
     */
    List<Word> convertResponseToWords(Object response) {
        DataSnapshot dataSnapshot = (DataSnapshot) response;
        List<Word> words = new ArrayList<>();

        // Build lookup map from loaded words (có localizeNote từ API)
        java.util.Map<String, Word> storeMap = new java.util.HashMap<>();
        if (storeWords != null) {
            for (Word w : storeWords) {
                if (w != null && w.getId() != null) {
                    storeMap.put(w.getId(), w);
                }
            }
        }
        Timber.tag("LOCALIZE_DEBUG").d("convertResponseToWords: storeWordMap.size=" + storeMap.size() + " | isDownloaded=" + isDownloaded + " | needMergeWords.size=" + needMergeWords.size());

        if (isDownloaded) {
            String folderID = dataSnapshot.getKey();
            for (DataSnapshot wordSnap : dataSnapshot.getChildren()) {
                try {
                    Word freshWord = wordSnap.getValue(Word.class);
                    // A word the user holds in downloaded_vocab is used instead of the collection
                    // copy; its localized notes are merged only if the user has not edited it.
                    if (needMergeWords.size() > 0) {
                        boolean found = false;
                        Iterator<Word> iterator = needMergeWords.iterator();
                        while (iterator.hasNext()) {
                            Word w = iterator.next();
                            if (w.getId().equals(wordSnap.getKey())) {
                                if (!w.isDeleted()) {
                                    if (!w.isDownloadedPackEdited()) {
                                        mergeLocalizeData(w, storeMap);
                                    }
                                    words.add(w);
                                }

                                // A deleted user copy still counts as found, so the collection
                                // word with that key is left out too.
                                iterator.remove();

                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // Collection words carry only their content, so the id, the folder id
                            // (the snapshot key) and the folder are filled in here. In pack mode,
                            // the folder is a pack folder built from the subfolder key, with the
                            // opened folder as its parent.
                            freshWord.setId(wordSnap.getKey());
                            freshWord.setFolderId(folderID);
                            if (packMode) {
                                VocabFolder vf = new VocabFolder();
                                vf.setKey(folderID);
                                vf.setIsPack(true);
                                vf.setParentFolderID(folder.getKey());
                                freshWord.setVocabFolder(vf);
                            } else {
                                freshWord.setVocabFolder(folder);
                            }
                            freshWord.setBelong4EPack(true);
                            mergeLocalizeData(freshWord, storeMap);
                            words.add(freshWord);
                        }
                    } else {
                        freshWord.setId(wordSnap.getKey());
                        freshWord.setFolderId(folderID);
                        if (packMode) {
                            VocabFolder vf = new VocabFolder();
                            vf.setKey(folderID);
                            vf.setIsPack(true);
                            vf.setParentFolderID(folder.getKey());
                            freshWord.setVocabFolder(vf);
                        } else {
                            freshWord.setVocabFolder(folder);
                        }
                        mergeLocalizeData(freshWord, storeMap);
                        words.add(freshWord);
                    }
                } catch (DatabaseException e) {
                    EventTracker.trackEvent("ERROR", e.getLocalizedMessage());
                }
            }
        } else {
            for (DataSnapshot wordSnap : dataSnapshot.getChildren()) {
                try {
                    Word w = wordSnap.getValue(Word.class);
                    w.setId(wordSnap.getKey());
                    w.setVocabFolder(folder);
                    words.add(w);
                } catch (DatabaseException e) {
                    EventTracker.trackEvent("ERROR", e.getLocalizedMessage());
                }
            }
        }
        // An empty result becomes a single ItemHeaderWord, which setAllWords shows directly
        // without chunking.
        if (words.isEmpty()) {
            words.add(new ItemHeaderWord());
        }
        return words;
    }

    /**
     * Conversion runs off the main thread, and the result reaches onWordsConverted on the main
     * thread; a failure is only logged, and items stay as they were.
     */
    private void fetchWords(Object response) {
        disposables.add(Single.fromCallable(() -> convertResponseToWords(response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWordsConverted, RealtimeWordLoader::logLoadError));
    }

    void onWordsConverted(List<Word> words) throws Exception {
        Log.d("LoadWORD", "RealtimeDB: converted " + words.size() + " words");
        setAllWords(words);
    }

    /**
     * There are three paths. If storeWords is already filled, the listeners are attached at once.
     * If there is no use case or no folder id, the listeners are attached without localized notes.
     * Otherwise, the old use-case listeners are cleared and the API is called; its callback fills
     * storeWords and then attaches the listeners. lang is read only for the log lines.
     */
    private void fetchBackendThenAttach(ArrayList<String> remoteIds, DataSnapshot dataSnapshot, boolean usePackKey) {
        final String lang = AppPrefs.getInstance().getPrimaryLanguage();
        Timber.tag("LOCALIZE_DEBUG").d("fetchBackendApiThenCollection: folderKeys=" + remoteIds + " | listWordFromStore.size=" + storeWords.size() + " | currentLang=" + lang + " | vocabUseCase==null? " + (vocabUseCase == null));
        if (vocabUseCase != null && !remoteIds.isEmpty()) {
            if (!storeWords.isEmpty()) {
                Timber.tag("LOCALIZE_DEBUG").d("SKIP API: listWordFromStore already has " + storeWords.size() + " words → attachCollectionListeners");
                if (!storeWords.isEmpty()) {
                    Word w = storeWords.get(0);
                    Timber.tag("LOCALIZE_DEBUG").d("  sample word[0]: id=" + w.getId() + " | localizeNote=" + w.getLocalizeNote() + " | vietNote=" + w.getVietNote());
                }
                attachCollectionListeners(dataSnapshot, usePackKey);
                return;
            }
            vocabUseCase.clearListeners();
            vocabUseCase.setCallback(new VocabularyPagingUseCase.WordsCallback() {
                @Override
                public void onWordsLoaded(List<Word> words) {
                    Timber.tag("LOCALIZE_DEBUG").d("API done: " + words.size() + " words | currentLang=" + lang);
                    if (!words.isEmpty()) {
                        Word w = words.get(0);
                        Timber.tag("LOCALIZE_DEBUG").d("  API sample word[0]: id=" + w.getId() + " | localizeNote=" + w.getLocalizeNote() + " | vietNote=" + w.getVietNote());
                    }
                    storeWords.addAll(words);
                    attachCollectionListeners(dataSnapshot, usePackKey);
                }
            });
            Timber.tag("LOCALIZE_DEBUG").d("Calling API for folderKeys=" + remoteIds + " | lang=" + lang);
            vocabUseCase.start(remoteIds);
        } else {
            Timber.tag("LOCALIZE_DEBUG").d("SKIP API: useCase null or folderKeys empty → attachCollectionListeners");
            attachCollectionListeners(dataSnapshot, usePackKey);
        }
    }

    @Override
    protected List<Word> extractItems(Object response) {
        Timber.tag("LoadWORD").d("RealtimeDB: START getItemsFromResponse");
        fetchWords(response);
        return new ArrayList<>();
    }

    @Override
    protected void reloadFirstPage() {
        setReplaceOnLoad(false);
        if (downloadedRef != null) {
            // downloaded collection folder
            needMergeWords.clear();
            if (downloadedListener != null) downloadedRef.removeEventListener(downloadedListener);
            downloadedListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // In pack mode, each child is a subfolder whose children are words. Every word
                    // is recorded with a pack folder built from the subfolder key, and that key is
                    // added to the backend lookup ids.
                    if (packMode) {
                        ArrayList<String> remoteIds = new ArrayList<>();
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            try {
                                for (DataSnapshot wordSnap : snapshot.getChildren()) {
                                    try {
                                        Word w = wordSnap.getValue(Word.class);
                                        w.setId(wordSnap.getKey());
                                        w.setFolderId(snapshot.getKey());
                                        VocabFolder vf = new VocabFolder();
                                        vf.setIsPack(true);
                                        vf.setKey(snapshot.getKey());
                                        vf.setParentFolderID(folder.getKey());
                                        w.setVocabFolder(vf);
                                        needMergeWords.add(w);
                                    } catch (DatabaseException e) {
                                        EventTracker.trackEvent("ERROR", e.getLocalizedMessage());
                                    }
                                }
                                // Collect folder ID for API lookup — use folder key, not word.getFolderId()
                                if (snapshot.getKey() != null) {
                                    remoteIds.add(snapshot.getKey());
                                }
                            } catch (DatabaseException e) {
                            }
                        }
                        // This branch runs only in pack mode, so the value passed is true.
                        setReplaceOnLoad(packMode);
                        fetchBackendThenAttach(remoteIds, dataSnapshot, true);
                    } else {
                        // In a non-pack folder, the children are the words themselves, and the
                        // folder's own key is the only backend lookup id.
                        for (DataSnapshot d : dataSnapshot.getChildren()) {
                            Word w = d.getValue(Word.class);
                            w.setId(d.getKey());
                            w.setFolderId(dataSnapshot.getKey());
                            w.setVocabFolder(folder);
                            needMergeWords.add(w);
                        }
                        ArrayList<String> remoteIds = new ArrayList<>();
                        if (dataSnapshot.getKey() != null) {
                            remoteIds.add(dataSnapshot.getKey());
                        }
                        fetchBackendThenAttach(remoteIds, dataSnapshot, false);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read is reported to the list as an error state instead of
                    // leaving it waiting.
                    onStateChanged(new AppException(databaseError.getMessage()));
                }
            };
            downloadedRef.addListenerForSingleValueEvent(downloadedListener);
        } else if (folderRef != null) {
            folderRef.removeEventListener(this);
            folderRef.addListenerForSingleValueEvent(this);
        } else {
            onStateChanged(new AppException(""));
        }
    }

    @Override
    public void updatePosition(int scrollDiff) {
        // scrollDiff is read as a list position. Example: with 100 items, position 70 meets 100 -
        // 30, so chunk 1 is scheduled. Negative values and the time before the first conversion
        // are ignored.
        if (allWords == null || scrollDiff < 0) return;
        if (nextChunk >= chunkCount) return; // All chunks loaded

        if (scrollDiff >= items.size() - LOAD_TRIGGER_POS) {
            Timber.tag("LoadWORD").d("RealtimeDB: Scroll trigger chunk %s", nextChunk + 1);
            scheduleChunk(nextChunk, 0);
        }
    }

    @Override
    public List<Word> getAllWords() {
        // Returns a copy, so callers cannot reorder or resize allWords.
        if (allWords != null) {
            return new ArrayList<>(allWords);
        }
        return new ArrayList<>();
    }

    @Override
    public void sortWords(SortOrder key) {
        // Sorts allWords in place. An unlisted order leaves it unchanged but still restarts the
        // chunking below.
        if (allWords == null || allWords.isEmpty()) return;

        Timber.tag("LoadWORD").d("RealtimeDB: Sorting " + allWords.size() + " words by " + key);

        switch (key) {
            case SAVE_NEWEST: // date add
                Collections.sort(allWords, RealtimeWordLoader::compareByCreatedAtDesc);
                break;
            case TIME_LEARN_REVIEW:
                Collections.sort(allWords, RealtimeWordLoader::compareBySrStateDesc);
                // Collections.sort is stable, so among words with equal review-time results this
                // second pass keeps the SR state order set by the first.
                Collections.sort(allWords, RealtimeWordLoader::compareByReviewTimeDesc);
                break;
            case NOT_LEARN:
                Collections.sort(allWords, RealtimeWordLoader::compareByReviewTimeAsc);
                break;
            case NAME_A_Z:
                Collections.sort(allWords, RealtimeWordLoader::compareByWordName);
                break;
            default:
                break;
        }

        // Bumping the generation drops chunks scheduled before the sort. chunkCount stays valid
        // because the size has not changed.
        chunkGeneration++;
        items.clear();
        nextChunk = 0;
        scheduleChunk(0, 0);
    }

    public void reloadWords() {
        // Clears the visible rows before reloading, so no old rows remain while the new data
        // loads.
        items.clear();
        reloadFirstPage();
    }

    @Override
    public void reset() {
        if (disposables != null) {
            disposables.clear();
        }
        if (vocabUseCase != null) {
            vocabUseCase.clearListeners();
        }
        allWords = null;
        super.reset();
    }
}
