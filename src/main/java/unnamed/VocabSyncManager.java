/*
 * Tracks the user's saved words from two Realtime Database paths under all_saved_vocab/<userId>:
 * created_by_user, keyed by word id, and download_vocab, grouped by pack folder. attachView starts
 * a fetch. Its listener chain first fills createdWords, then rebuilds savedWordList from those
 * plus every downloaded word, and hands both lists to the attached FetchState. The add, save and
 * remove methods write to the remote path and also patch both lists in memory at once, without
 * waiting for the server. isSyncing and lastFetchTime throttle fetches, and the listeners and
 * deliverWords clear the flag again.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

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
 * Keeps the signed-in user's saved words in step with the remote store.
 */
public final class VocabSyncManager {
  public static VocabSyncManager instance;

  /**
   * Both refs are re-derived from the session on each write or fetch and are null when logged out.
   * The fetch listener tests downloadedRef to choose its branch.
   */
  public DatabaseReference createdRef;
  public DatabaseReference downloadedRef;

  // Vocabulary sync singleton.
  public VocabSyncManager() {
    disposables = new CompositeDisposable();
    requestCounter = new AtomicInteger(0);
    lastFetchTime = 0L;
    isSyncing = false;
    // The created words first, then one read of the downloaded packs; both lists then go to the view.
    fetchListener = new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {
        createdWords.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
          Word word = child.getValue(Word.class);
          // Deleted or unparsable children are skipped, so they reach neither list.
          if (word == null || word.isDeleted()) {
            continue;
          }
          // The id comes from the node key, not from the stored value, so each word matches its
          // remote path.
          word.setId(child.getKey());
          // Each created word gets its own non-downloaded folder keyed by its folderId, so
          // updateLocal and saveWord treat it as created.
          VocabFolder folder = new VocabFolder();
          folder.setKey(word.getFolderId());
          folder.setDownloaded(false);
          word.setVocabFolder(folder);
          createdWords.add(word);
        }
        // Delivery waits for one read of download_vocab through syncCallback. fetchListener is
        // also registered as a lasting listener, so each later change under created_by_user
        // repeats that read.
        if (downloadedRef != null) {
          downloadedRef.addListenerForSingleValueEvent(syncCallback);
        } else {
          savedWordList.clear();
          savedWordList.addAll(createdWords);
          if (view != null) {
            deliverWords(savedWordList, createdWords);
          }
        }
      }

      @Override
      public void onCancelled(DatabaseError error) {
        // Clearing the flag lets the next attachView start a fetch without waiting out the
        // 20-second lock. The 3-second gap still applies.
        isSyncing = false;
      }
    };
    // download_vocab holds one child per downloaded pack folder: its words, and a "parentFolder" node.
    syncCallback = new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {
        // Rebuilt from scratch on each read: created words first, then downloaded ones in snapshot
        // order.
        savedWordList.clear();
        savedWordList.addAll(createdWords);
        for (DataSnapshot folderNode : snapshot.getChildren()) {
          // One folder object is shared by every word in the pack.
          VocabFolder folder = new VocabFolder();
          folder.setKey(folderNode.getKey());
          folder.setDownloaded(true);
          for (DataSnapshot child : folderNode.getChildren()) {
            // The parentFolder child holds no word and is skipped whatever its letter case.
            if ("parentFolder".equalsIgnoreCase(child.getKey())) {
              continue;
            }
            Word word = child.getValue(Word.class);
            if (word == null || word.isDeleted()) {
              continue;
            }
            word.setId(child.getKey());
            // Both folderId and the folder key come from the pack node key, so saveWord writes the
            // word back to download_vocab/<pack>/<id>.
            word.setFolderId(folderNode.getKey());
            word.setVocabFolder(folder);
            savedWordList.add(word);
          }
        }
        if (view != null) {
          deliverWords(savedWordList, createdWords);
        }
      }

      @Override
      public void onCancelled(DatabaseError error) {
        isSyncing = false;
      }
    };
  }

  public final ArrayList<Word> savedWordList = new ArrayList<>();

  public ArrayList<Word> getWords() {
    return savedWordList;
  }

  public void removeWord(String wordId) {
    // Null or empty ids stop here. The remote delete touches only created_by_user, where
    // setValue(null) removes the child.
    if (wordId == null || TextUtils.isEmpty(wordId)) {
      return;
    }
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
   * Walks backwards so that removing index i does not shift entries still to be visited. Every
   * match is removed, so ids [a, b, a] with a leave [b].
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
  public CompositeDisposable disposables;
  public AtomicInteger requestCounter;
  public long lastFetchTime = 0;
  public boolean isSyncing = false;
  public FetchState view;
  public ValueEventListener fetchListener;
  public ValueEventListener syncCallback;

  /**
   * Returns null when logged out, and each caller tests for null before writing.
   */
  public static DatabaseReference getCreatedRef() {
    if (!UserSession.isLoggedIn()) {
      return null;
    }
    return FirebaseDatabase.getInstance().getReference("all_saved_vocab").child(UserSession.getUserId()).child("created_by_user");
  }

  public static DatabaseReference getDownloadedRef() {
    if (!UserSession.isLoggedIn()) {
      return null;
    }
    return FirebaseDatabase.getInstance().getReference("all_saved_vocab").child(UserSession.getUserId()).child("download_vocab");
  }

  /**
   * Lazy singleton: the first call builds the instance and later calls return the same one.
   */
  public static VocabSyncManager getInstance() {
    if (instance == null) {
      instance = new VocabSyncManager();
    }
    return instance;
  }

  /**
   * Deletes the Firestore document all_saved_vocab/<userId>, which is a separate store from the
   * Realtime Database paths the rest of the class uses. The in-memory lists are left as they are.
   */
  public static void clearSavedVocab() {
    if (!UserSession.isLoggedIn()) {
      return;
    }
    final String userId = UserSession.getUserId();
    FirebaseFirestore.getInstance().collection("all_saved_vocab").document(userId).delete();
  }

  public void addWord(Word word) {
    if (word == null || TextUtils.isEmpty(word.getId())) {
      return;
    }
    createdRef = getCreatedRef();
    // When logged out nothing is written remotely, but updateLocal still adds the word locally.
    if (createdRef != null) {
      createdRef.child(word.getId()).setValue(word);
    }
    updateLocal(word);
  }

  public void addWordToFolder(Word word) {
    if (word == null || TextUtils.isEmpty(word.getId()) || TextUtils.isEmpty(word.getFolderId())) {
      return;
    }
    downloadedRef = getDownloadedRef();
    if (downloadedRef != null) {
      downloadedRef.child(word.getFolderId()).child(word.getId()).setValue(word);
    }
    // A word without a folder gets a downloaded one keyed by folderId, which keeps it out of
    // createdWords. A word that already has a non-downloaded folder keeps that folder and lands in
    // both lists.
    if (word.getVocabFolder() == null) {
      VocabFolder folder = new VocabFolder();
      folder.setKey(word.getFolderId());
      folder.setDownloaded(true);
      word.setVocabFolder(folder);
    }
    updateLocal(word);
  }

  /**
   * A word without a folder is dropped with nothing written. Refs are re-read on every call.
   */
  public void saveWord(Word word) {
    VocabFolder vocabFolder = word.getVocabFolder();
    if (vocabFolder == null) {
      return;
    }
    // The folder flag, not folderId, chooses the path: downloaded words go to
    // download_vocab/<folder key>/<id>, and all others go to created_by_user/<id>.
    if (vocabFolder.isDownloaded()) {
      downloadedRef = getDownloadedRef();
      if (downloadedRef != null) {
        downloadedRef.child(vocabFolder.getKey()).child(word.getId()).setValue(word);
      }
    } else {
      createdRef = getCreatedRef();
      if (createdRef != null) {
        createdRef.child(word.getId()).setValue(word);
      }
    }
    updateLocal(word);
  }

  /**
   * Deleted words leave both lists. Any other word replaces its entry by id or is appended; a
   * downloaded word goes only to the saved list.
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
      // A word with no folder counts as created, so addWord on a folderless word puts it in both
      // lists.
      if (word.getVocabFolder() == null || !word.getVocabFolder().isDownloaded()) {
        replaceOrAddWord(createdWords, word);
      }
    }
  }

  public static void replaceOrAddWord(ArrayList<Word> list, Word newWord) {
    if (list == null || newWord == null) return;
    if (TextUtils.isEmpty(newWord.getId())) return;

    // Only the first entry with the same id is replaced, in place, so list order holds. With no
    // match the word is appended.
    for (int i = 0; i < list.size(); i++) {
      Word oldWord = list.get(i);
      if (oldWord != null && TextUtils.equals(oldWord.getId(), newWord.getId())) {
        list.set(i, newWord);
        return;
      }
    }
    list.add(newWord);
  }

  public void deliverWords(ArrayList<Word> words, ArrayList<Word> created) {
    // Clearing isSyncing ends the 20-second lock once a fetch delivers. Each caller checks view
    // for null first.
    isSyncing = false;
    ArrayList<Word> filtered = ListUtils2.filterQuizWords(words);
    view.onWordsReady(filtered);
    created.size();
    // Passes the live createdWords list, not a copy as attachView does.
    view.onWordsUpdated(created);
  }

  public void attachView(FetchState listener) {
    // Once a LearnVocabFromNotifActivity is the view, it stays the view, and later listeners are
    // dropped without any callback.
    if (view instanceof LearnVocabFromNotifActivity) {
      return;
    }
    view = listener;

    // Logged out: the cache and timing are reset, and the listener gets two empty lists.
    if (!UserSession.isLoggedIn()) {
      isSyncing = false;
      lastFetchTime = 0L;
      savedWordList.clear();
      createdWords.clear();
      listener.onWordsReady(new ArrayList<>());
      listener.onWordsUpdated(new ArrayList<>());
      return;
    }

    // Cached words go out at once, before the throttle checks, so a new view has data even when no
    // fetch starts.
    if (!savedWordList.isEmpty()) {
      ArrayList<Word> filtered = ListUtils2.filterQuizWords(savedWordList);
      listener.onWordsReady(filtered);
      listener.onWordsUpdated(new ArrayList<>(createdWords));
    }

    final long LOCK_TIMEOUT = 20_000L;
    final long MIN_REFRESH_INTERVAL = 3_000L;

    // A fetch in flight blocks a new one for up to 20 seconds, after which the lock counts as
    // stale. Because view is already set, the running fetch delivers to the new listener.
    if (isSyncing && (System.currentTimeMillis() - lastFetchTime < LOCK_TIMEOUT)) {
      return;
    }

    // For example, a fetch starts at t=0 and finishes at t=1 s. An attach at t=2 s gets only the
    // cache, while one at t=4 s refetches.
    if (System.currentTimeMillis() - lastFetchTime < MIN_REFRESH_INTERVAL) {
      return;
    }

    // The lists are cleared only after the cache has been sent, and the fetch rebuilds them from
    // remote data.
    disposables.clear();
    requestCounter.incrementAndGet();
    fetchedWords.clear();
    createdWords.clear();
    savedWordList.clear();

    isSyncing = true;
    lastFetchTime = System.currentTimeMillis();

    createdRef = getCreatedRef();
    downloadedRef = getDownloadedRef();

    // Removing first keeps the lasting listener registered only once across repeated attaches. The
    // single-value registration adds one more callback with the current data.
    if (createdRef != null) {
      createdRef.removeEventListener(fetchListener);
      createdRef.addValueEventListener(fetchListener);
      createdRef.addListenerForSingleValueEvent(fetchListener);
    } else {
      isSyncing = false;
      listener.onWordsReady(new ArrayList<>());
      listener.onWordsUpdated(new ArrayList<>());
    }
  }

  // Static members that nothing in the tree references and that name classes no file declares: moved to VocabSyncManagerCases.
  // The queued-display role (its constructor, state and methods) is built by nothing: moved to VocabSyncManagerUnbuiltCases.

}
