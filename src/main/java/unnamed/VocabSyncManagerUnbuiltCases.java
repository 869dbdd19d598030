/*
 * Feeds words into a shown list one at a time. setWords records the latest list, keeps the ids
 * already shown in removedFromDb and queues new ones in removalQueue. processQueue takes the head
 * of the queue and moves it in at once through moveToLearned, or through a step scheduled 200 ms
 * later when the nearest shown word before it asks for a delay. notifyChanged pushes the shown
 * subset of visibleWords to the store after each change. isSyncing allows one item in progress at
 * a time, finishSync drains the whole queue at once, and reset clears all state.
 */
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

/** Members of {@link VocabSyncManager} for its queued-display role (a removal queue with delayed steps over a word store): no
 * construction in the tree passes that role's five-argument constructor, and its helper types are declared nowhere. Kept as
 * they stood; left out of the build. */
final class VocabSyncManagerUnbuiltCases {
  /**
   * Ids already in view, in insertion order. setWords trims this set to the ids of the latest
   * list.
   */
  public final Set<String> removedFromDb = new LinkedHashSet<>();
  /**
   * Ids waiting to be shown; processQueue reads from the head and setWords appends at the tail.
   */
  public final CallbackStack removalQueue = new CallbackStack();
  public long stepDelay;
  public List<?> visibleWords = CollectionsKt.emptyList();
  /**
   * Holds at most one delayed step; scheduleDelayed, finishSync and reset cancel the previous step
   * before replacing or clearing it.
   */
  public TimedFrame pendingSyncTask;
  public Object currentItem;
  public VocabStore vocabStore;
  public WordOps wordOps;
  public MessageStateManager experimentListener;
  public kotlin.jvm.functions.Function0 quizSelector;
  public TimedFrameFactory idGenerator;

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

  /**
   * isUserAction picks removeRemote or removeLocal for each drained key. The pending step is
   * cancelled first, so it cannot run against the drained queue.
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

  public void moveToLearned(Object wordObj) {
    WordOps ops = wordOps;
    String id = ops.keyOf(wordObj);
    // The remove returns false when the id is no longer queued. In that case the in-progress flag
    // is released and the next head is tried instead.
    if (!removalQueue.remove(id)) {
      isSyncing = false;
      processQueue();
      return;
    }

    removedFromDb.add(id);
    WordRef fullContext = ops.refOf(wordObj);

    if (fullContext != null) {
      experimentListener.hide(id);
    }

    notifyChanged(new DispatchAction(18, this, id, fullContext));
    vocabStore.flush();
  }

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

    // An empty list clears all state, including any pending step, and pushes an empty shown list.
    if (words.isEmpty()) {
      reset();
      notifyChanged(null);
      return;
    }

    // This is a full replace when forced, or when nothing is shown, queued or in progress and the
    // list has at least two words. For example, a fresh [a, b] marks both ids shown at once, while
    // a fresh [a] takes the queue path below.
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
        // Ids already shown or queued are skipped, so repeating the same list adds nothing.
        if (!dbSet.contains(id) && !queue.contains(id)) {
          if (ops.showsImmediately(item)) {
            if (ops.interruptsPending(item)) {
              // An interrupting word first completes outstanding work through finishSync(false),
              // which calls removeLocal for the drained keys.
              if (hasPendingChanges()) {finishSync(false);}
            }
            // A word that shows immediately still waits behind earlier queued ids, so their order
            // is kept.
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

    // A queued id with no visible word is dropped and the next head is tried; each such id adds
    // one level of recursion.
    if (targetWord == null) {
      queue.removeFirst();
      processQueue();
      return;
    }

    // The flag is set before either path, so a nested processQueue returns at once until the flag
    // is cleared.
    isSyncing = true;
    Object nextActiveWord = null;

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

    // Walks back from the target to the nearest preceding shown word. With visible [a, b, c],
    // shown {a} and target c, the walk skips b and picks a.
    ListIterator i = candidates.listIterator(candidates.size());
    while (i.hasPrevious()) {
      Object prevWord = i.previous();
      String prevId = ops.keyOf(prevWord);

      if (removedFromDb.contains(prevId)) {
        nextActiveWord = prevWord;
        break;
      }
    }

    // The delay applies only after such a word and only when quizSelector returns false; otherwise
    // the target moves in now.
    if (nextActiveWord != null && ops.needsDelayAfter(nextActiveWord) && !(Boolean) quizSelector.invoke()) {
      scheduleDelayed(200L, new SyncStep(this, targetWord, 0));
    } else {
      moveToLearned(targetWord);
    }
    store.flush();
  }

  public void scheduleDelayed(long delayMs, kotlin.jvm.functions.Function0 action) {
    TimedFrame currentTask = pendingSyncTask;
    if (currentTask != null) {
      currentTask.cancel();
    }

    // The new frame replaces the cancelled one, so at most one delayed step is held.
    pendingSyncTask = idGenerator.createFrame(delayMs, new DelayedAction(13, this, action));
  }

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
   * This is true while the listener holds any state, the queue is non-empty or an item is in
   * progress. setWords uses it to decide whether an interrupting word must first finish pending
   * work.
   */
  public boolean hasPendingChanges() {
    return !experimentListener.states.isEmpty()
        || !removalQueue.isEmpty()
        || isSyncing;
  }
}
