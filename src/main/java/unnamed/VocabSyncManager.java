package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps the signed-in user's saved words in step with the remote store, and separately orders a
 * removal queue for displayed items. Each constructor fills only the fields of its own role.
 */
public final class VocabSyncManager {
  /**
   * Created lazily by getInstance on first use.
   */
  public static VocabSyncManager instance;

  public DbRef createdRef;
  public DbRef downloadedRef;

  // Queued display of items: only the fields of this role are used by such an instance.
  public VocabSyncManager(
      WordOps wordOps,
      VocabStore vocabStore,
      MessageStateManager experimentListener,
      TimedFrameFactory idGenerator,
      int numberOfQuestions) {
    this.wordOps = wordOps;
    this.vocabStore = vocabStore;
    this.experimentListener = experimentListener;
    this.idGenerator = idGenerator;
    this.quizSelector = new QuizWordSelectorImpl(26);
    this.stepDelay = 350L;
    experimentListener.listener = new StateCallback(this, 12);
  }

  // Vocabulary sync singleton.
  public VocabSyncManager() {
    disposables = new CompositeDisposable();
    requestCounter = new AtomicInteger(0);
    lastFetchTime = 0L;
    isSyncing = false;
    fetchListener = new DelegatingCallback2(this, 10);
    syncCallback = new SyncCallback(this, 9);
  }

  public final ArrayList<Word> savedWordList = new ArrayList<>();

  /**
   * Returns the live list, so changes made by a caller change the manager's state.
   */
  public ArrayList<Word> getWords() {
    return savedWordList;
  }

  public void removeWord(String wordId) {
    if (wordId == null || TextUtils.isEmpty(wordId)) {
      return;
    }
    // The ref is re-read on every call. When logged out it is null, and only the local lists
    // change.
    createdRef = getCreatedRef();
    if (createdRef != null) {
      createdRef.child(wordId).setValue(null);
    }
    if (!TextUtils.isEmpty(wordId)) {
      removeWordById(wordId, savedWordList);
      removeWordById(wordId, createdWords);
    }
  }

  /**
   * Walks backward so a removal never shifts an index still to be visited. Every entry with the id
   * is removed, duplicates included.
   */
  public static void removeWordById(String wordId, ArrayList<Word> list) {
    if (list == null || TextUtils.isEmpty(wordId)) return;
    for (int i = list.size() - 1; i >= 0; i--) {
      Word word = list.get(i);
      if (word != null && TextUtils.equals(word.getId(), wordId)) {
        list.remove(i);
      }
    }
  }

  public final ArrayList<Word> createdWords = new ArrayList<>();
  public final ArrayList<Word> fetchedWords = new ArrayList<>();
  public final Set<String> removedFromDb = new LinkedHashSet<>();
  public final CallbackStack removalQueue = new CallbackStack();
  public CompositeDisposable disposables;
  public AtomicInteger requestCounter;
  public long lastFetchTime = 0;
  public long stepDelay;
  public boolean isSyncing = false;
  public List<?> visibleWords = CollectionsKt.emptyList();
  public FetchState view;
  public TimedFrame pendingSyncTask;
  public Object currentItem;
  public VocabStore vocabStore;
  public WordOps wordOps;
  public MessageStateManager experimentListener;
  public NoArgSupplier quizSelector;
  public TimedFrameFactory idGenerator;
  public DelegatingCallback2 fetchListener;
  public SyncCallback syncCallback;

  /**
   * Path is all_saved_vocab/<userId>/created_by_user. Null whenever no user is logged in.
   */
  public static DbRef getCreatedRef() {
    if (!UserSession.isLoggedIn()) {
      return null;
    }
    return Helpers.buildUrl("all_saved_vocab",
        UserSession.getUserId(),
        "created_by_user");
  }

  public static DbRef getDownloadedRef() {
    if (!UserSession.isLoggedIn()) {
      return null;
    }
    return Helpers.buildUrl("all_saved_vocab",
        UserSession.getUserId(),
        "download_vocab");
  }

  public static VocabSyncManager getInstance() {
    if (instance == null) {
      instance = new VocabSyncManager();
    }
    return instance;
  }

  /**
   * Deletes the user's whole document in the all_saved_vocab collection, both created and
   * downloaded words.
   */
  public static void clearSavedVocab() {
    if (!UserSession.isLoggedIn()) {
      return;
    }
    final String userId = UserSession.getUserId();
    ServiceLocator.get().collection("all_saved_vocab").document(userId).delete();
  }

  public void addWord(Word word) {
    if (word == null || TextUtils.isEmpty(word.getId())) {
      return;
    }
    // The remote write needs a login, but the local lists are updated either way.
    createdRef = getCreatedRef();
    if (createdRef != null) {
      createdRef.child(word.getId()).setValue(word);
    }
    updateLocal(word);
  }

  /**
   * Stored under download_vocab/<folderId>/<wordId>, so a word without a folder id is ignored
   * entirely.
   */
  public void addWordToFolder(Word word) {
    if (word == null || TextUtils.isEmpty(word.getId()) || TextUtils.isEmpty(word.getFolderId())) {
      return;
    }
    downloadedRef = getDownloadedRef();
    if (downloadedRef != null) {
      downloadedRef.child(word.getFolderId()).child(word.getId()).setValue(word);
    }
    updateLocal(word);
  }

  /**
   * A word without a folder is dropped with nothing written. Cached refs are reused and fetched
   * only when null.
   */
  public void saveWord(Word word) {
    VocabFolder vocabFolder = word.getVocabFolder();
    if (vocabFolder == null) {
      return;
    }
    if (vocabFolder.isDownloaded()) {
      if (downloadedRef == null) {
        downloadedRef = getDownloadedRef();
      }
      if (downloadedRef != null) {
        downloadedRef.child(vocabFolder.getKey()).child(word.getId()).setValue(word);
      }
    } else {
      if (createdRef == null) {
        createdRef = getCreatedRef();
      }
      if (createdRef != null) {
        createdRef.child(word.getId()).setValue(word);
      }
    }
    updateLocal(word);
  }

  /**
   * Deleted words leave both lists. Any other word replaces its entry by id or is appended to
   * both.
   */
  public void updateLocal(Word word) {
    if (word == null || TextUtils.isEmpty(word.getId())) {
      return;
    }
    if (word.isDeleted()) {
      String id = word.getId();
      if (!TextUtils.isEmpty(id)) {
        removeWordById(id, savedWordList);
        removeWordById(id, createdWords);
      }
    } else {
      replaceOrAddWord(savedWordList, word);
      replaceOrAddWord(createdWords, word);
    }
  }

  /**
   * Only the first entry with the same id is replaced, and it keeps its position.
   */
  public static void replaceOrAddWord(ArrayList<Word> list, Word newWord) {
    if (list == null || newWord == null) return;
    if (TextUtils.isEmpty(newWord.getId())) return;

    for (int i = 0; i < list.size(); i++) {
      Word oldWord = list.get(i);
      if (oldWord != null && TextUtils.equals(oldWord.getId(), newWord.getId())) {
        list.set(i, newWord);
        return;
      }
    }
    list.add(newWord);
  }

  /**
   * Needs an attached view. Clears the busy flag before notifying it.
   */
  public void deliverWords(ArrayList<Word> words, ArrayList<Word> created) {
    isSyncing = false;
    ArrayList<Word> filtered = CommonUtils3.filterQuizWords(words);
    view.onWordsReady(filtered);
    created.size();
    view.onWordsUpdated(created);
  }

  public void attachView(FetchState listener) {
    // Once a LearnVocabFromNotifActivity is attached, later listeners are ignored.
    if (view instanceof LearnVocabFromNotifActivity) {
      return;
    }
    view = listener;

    if (!UserSession.isLoggedIn()) {
      isSyncing = false;
      lastFetchTime = 0L;
      savedWordList.clear();
      createdWords.clear();
      listener.onWordsReady(new ArrayList<>());
      listener.onWordsUpdated(new ArrayList<>());
      return;
    }

    // Cached words are shown at once, before any refresh starts.
    if (!savedWordList.isEmpty()) {
      List<Word> filtered = CommonUtils3.filterQuizWords(savedWordList);
      listener.onWordsReady(filtered);
      listener.onWordsUpdated(new ArrayList<>(createdWords));
    }

    final long LOCK_TIMEOUT = 20_000L;
    final long MIN_REFRESH_INTERVAL = 3_000L;

    // A fetch in flight blocks new ones for up to 20 s. After that it counts as stale and a new
    // fetch may start.
    if (isSyncing && (System.currentTimeMillis() - lastFetchTime < LOCK_TIMEOUT)) {
      return;
    }

    // At most one fetch every 3 s. For example, an attach 1000 ms after the last fetch returns
    // here. lastFetchTime starts at 0, so the first call passes.
    if (System.currentTimeMillis() - lastFetchTime < MIN_REFRESH_INTERVAL) {
      return;
    }

    // Drops earlier subscriptions and advances the request counter before the lists are emptied
    // for a fresh load.
    disposables.clear();
    requestCounter.incrementAndGet();
    fetchedWords.clear();
    createdWords.clear();
    savedWordList.clear();

    isSyncing = true;
    lastFetchTime = System.currentTimeMillis();

    createdRef = getCreatedRef();
    downloadedRef = getDownloadedRef();

    if (createdRef != null) {
      // The same listener is registered both for ongoing changes and for one single read.
      createdRef.addValueEventListener(fetchListener);
      createdRef.addListenerForSingleValueEvent(fetchListener);
    } else {
      isSyncing = false;
      listener.onWordsReady(new ArrayList<>());
      listener.onWordsUpdated(new ArrayList<>());
    }
  }

  // Static members that nothing in the tree references and that name classes no file declares: moved to VocabSyncManagerCases.

  /**
   * Cancels the delayed step and drains the whole queue. isUserAction decides whether each key is
   * removed remotely or only locally.
   */
  public void finishSync(boolean isUserAction) {
    VocabStore currentStore = vocabStore;
    CallbackStack queue = removalQueue;

    TimedFrame pendingSync = pendingSyncTask;
    if (pendingSync != null) {
      pendingSync.cancel();
    }
    pendingSyncTask = null;

    Iterable<String> keysToRemove = CollectionUtils.toIterable(queue);
    queue.clear();

    for (String key : keysToRemove) {
      removedFromDb.add(key);
      if (isUserAction) {
        currentStore.removeRemote(key);
      } else {
        currentStore.removeLocal(key);
      }
    }

    currentItem = null;
    isSyncing = false;

    experimentListener.dismissAll();
    notifyChanged(null);
  }

  /**
   * If the id is no longer queued, the busy flag is cleared and the next queued item is processed.
   */
  public void moveToLearned(Object wordObj) {
    WordOps ops = wordOps;
    String id = ops.keyOf(wordObj);
    if (!removalQueue.remove(id)) {
      isSyncing = false;
      processQueue();
      return;
    }

    removedFromDb.add(id);
    WordRef fullContext = ops.refOf(wordObj);

    if (fullContext != null) {
      // The state is hidden only when the word has a ref.
      experimentListener.hide(id);
    }

    notifyChanged(new DispatchAction(18, this, id, fullContext));
    vocabStore.flush();
  }

  /**
   * Trims the removed set and the queue to ids still present. An empty list resets everything.
   */
  public void setWords(List<?> words, boolean forceFullUpdate) {
    VocabStore store = vocabStore;
    Set<String> dbSet = removedFromDb;
    CallbackStack queue = removalQueue;
    WordOps ops = wordOps;

    visibleWords = words;
    HashSet<String> incomingIds = new HashSet<>();
    for (Object item : words) {
      incomingIds.add(ops.keyOf(item));
    }
    dbSet.retainAll(incomingIds);
    QueueUtils.removeIf(queue, new LambdaDispatcher(incomingIds, 4), false);

    if (words.isEmpty()) {
      reset();
      notifyChanged(null);
      return;
    }

    // Full update when forced, or when nothing is pending and there are at least 2 words: every
    // word is marked removed at once.
    if (forceFullUpdate || dbSet.isEmpty() && queue.isEmpty() && !isSyncing && (words.size() >= 2)) {
      reset();
      for (Object item : words) {
        dbSet.add(ops.keyOf(item));
      }
      store.removeRemote(null);

      ArrayList<String> idsForStore = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
      for (Object item : words) {
        idsForStore.add(ops.keyOf(item));
      }
      store.replaceAll(idsForStore);
      notifyChanged(null);
    } else {
      for (Object item : words) {
        String id = ops.keyOf(item);
        // A new id is marked at once only when the queue is empty. Otherwise it goes to the back,
        // which keeps the order.
        if (!dbSet.contains(id) && !queue.contains(id)) {
          if (ops.showsImmediately(item)) {
            if (ops.interruptsPending(item)) {
              // An interrupting item first flushes pending work as a non-user action.
              if (hasPendingChanges()) {finishSync(false);}
            }
            if (queue.isEmpty()) {
              dbSet.add(id);
            } else {
              queue.addLast(id);
            }
          } else {
            queue.addLast(id);
          }
        }
      }
      notifyChanged(null);
      processQueue();
    }
  }

  /**
   * Passes the visible words whose keys are in removedFromDb, in visible order.
   */
  public void notifyChanged(DispatchAction action) {
    VocabStore currentStore = vocabStore;
    List<Object> deletedWords = new ArrayList<>();
    for (Object word : visibleWords) {
      if (removedFromDb.contains(wordOps.keyOf(word))) {
        deletedWords.add(word);
      }
    }
    currentStore.updateList(deletedWords);

    if (action != null) {
      currentStore.applyAction(action);
    }
  }

  /**
   * Handles one queued item at a time. isSyncing stays true until moveToLearned or finishSync
   * clears it.
   */
  public void processQueue() {
    VocabStore store = vocabStore;
    CallbackStack queue = removalQueue;
    WordOps ops = wordOps;

    if (isSyncing) {
      return;
    }

    // First element of the queue, read without removing it.
    String targetId = (String) (queue.isEmpty() ? null : queue.elements[queue.head]);
    if (targetId == null) {
      store.flush();
      return;
    }

    Object targetWord = null;
    for (Object word : visibleWords) {
      if (Intrinsics.areEqual(ops.keyOf(word), targetId)) {
        targetWord = word;
        break;
      }
    }

    // A queued id that is no longer visible is dropped. Recursion goes one level per such stale
    // id.
    if (targetWord == null) {
      queue.removeFirst();
      processQueue();
      return;
    }

    isSyncing = true;
    Object nextActiveWord = null;

    // Finds the nearest word before the target that is already removed. If it needs a delay and
    // the selector returns false, the target waits 200 ms.
    List<Object> candidates = new ArrayList<>();
    for (Object word : visibleWords)
    {
      String id = ops.keyOf(word);
      if (Intrinsics.areEqual(id, targetId))
      {
        break;
      }
      candidates.add(word);
    }

    ListIterator i = candidates.listIterator(candidates.size());
    while (i.hasPrevious()) {
      Object prevWord = i.previous();
      String prevId = ops.keyOf(prevWord);

      if (removedFromDb.contains(prevId)) {
        nextActiveWord = prevWord;
        break;
      }
    }

    if (nextActiveWord != null && ops.needsDelayAfter(nextActiveWord) && !(Boolean) quizSelector.invoke()) {
      scheduleDelayed(200L, new SyncStep(this, targetWord, 0));
    } else {
      moveToLearned(targetWord);
    }
    store.flush();
  }

  /**
   * Only one delayed step exists at a time, and a new one cancels the old.
   */
  public void scheduleDelayed(long delayMs, NoArgSupplier action) {
    TimedFrame currentTask = pendingSyncTask;
    if (currentTask != null) {
      currentTask.cancel();
    }

    pendingSyncTask = idGenerator.createFrame(delayMs, new DelayedAction(13, this, action));
  }

  /**
   * Returns to idle: no delayed step, no states, no removed keys, nothing queued.
   */
  public void reset() {
    TimedFrame pending = pendingSyncTask;
    if (pending != null) {
      pending.cancel();
    }
    pendingSyncTask = null;

    experimentListener.clearAll();
    removedFromDb.clear();
    removalQueue.clear();
    currentItem = null;
    isSyncing = false;
  }

  /**
   * True while any state is shown, any id is queued, or a step is in progress.
   */
  public boolean hasPendingChanges() {
    return !experimentListener.states.isEmpty()
        || !removalQueue.isEmpty()
        || isSyncing;
  }
}
