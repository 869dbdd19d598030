/*
 * Process-wide cache of the signed-in user's saved vocabulary, loaded from the Realtime Database
 * node all_saved_vocab/<uid>, plus write helpers for that node. attachListener clears the three
 * lists and reads created_by_user once; createdListener fills the lists from it and then triggers
 * one read of download_vocab through folderListener, which adds downloaded words and merges them
 * against the shared vocab_collection data. Results reach the single VocabListener through
 * onWordsChanged and onActiveWordsChanged, which can arrive at different times. createdRef and
 * downloadedRef are rebuilt by every save, update and remove call as well as by attachListener,
 * and detachListener unhooks from whatever they hold.
 */
package app.vocab.sync;

import android.text.TextUtils;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VocabRepository {

    /**
     * Full list passed to onWordsChanged: created words first, then downloaded words merged with
     * collection words; getWords returns this same list.
     */
    private ArrayList<Word> words = new ArrayList<>();
    /**
     * Words passed to onActiveWordsChanged: every created word plus downloaded words not flagged
     * deleted.
     */
    private ArrayList<Word> activeWords = new ArrayList<>();
    /**
     * Downloaded words waiting to be matched by id against a vocab_collection entry; whatever is
     * left is appended to words at the end of the merge.
     */
    private ArrayList<Word> unmatchedWords = new ArrayList<>();

    private VocabListener listener;
    private DatabaseReference downloadedRef;
    private DatabaseReference createdRef;

    /**
     * Created lazily by getInstance on first call, with no locking.
     */
    private static VocabRepository instance;

    private ValueEventListener createdListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Each read rebuilds the lists from scratch so repeated reads do not duplicate words.
            unmatchedWords.clear();
            activeWords.clear();
            words.clear();

            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                Word word = snapshot.getValue(Word.class);
                // Ids come from the database keys; created words get a folder marked not
                // downloaded, which later sends updateWord to created_by_user.
                word.setId(snapshot.getKey());
                VocabFolder vocabFolder = new VocabFolder();
                vocabFolder.setKey(word.getFolderId());
                vocabFolder.setDownloaded(false);
                word.setVocabFolder(vocabFolder);
                words.add(word);
                activeWords.add(word);
            }

            // Example: three created words reach the threshold and mark the saved-vocab step done;
            // two do not.
            if (words.size() >= 3) {
                AppPrefs.getInstance().markSavedVocabCompleted();
            }

            // Delivery waits for the downloaded read when a ref exists; removing first keeps at
            // most one pending read of folderListener.
            if (downloadedRef != null) {
                downloadedRef.removeEventListener(folderListener);
                downloadedRef.addListenerForSingleValueEvent(folderListener);
            } else {
                listener.onWordsChanged(words);
                listener.onActiveWordsChanged(activeWords);
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    private ValueEventListener folderListener = new ValueEventListener() {

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

            // First pass: each child is a folder keyed by its id, whose parentFolder child holds
            // the parent key under key and whose other children are words. All words go to
            // unmatchedWords and non-deleted ones to activeWords; the words of one folder share a
            // single VocabFolder.
            for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                String parentFolderId = "";
                for (DataSnapshot snapshotChild2 : snapshot.getChildren()) {
                    if ("parentFolder".equalsIgnoreCase(snapshotChild2.getKey())) {
                        parentFolderId = (String) snapshotChild2.child("key").getValue();
                        break;
                    }
                }
                VocabFolder vocabFolder = new VocabFolder();
                vocabFolder.setParentFolderID(parentFolderId);
                vocabFolder.setDownloaded(true);
                for (DataSnapshot snapshotChild : snapshot.getChildren()) {
                    if (!"parentFolder".equalsIgnoreCase(snapshotChild.getKey())) {
                        Word word = snapshotChild.getValue(Word.class);
                        word.setId(snapshotChild.getKey());
                        word.setFolderId(snapshot.getKey());
                        vocabFolder.setKey(word.getFolderId());
                        word.setVocabFolder(vocabFolder);
                        if (!word.isDeleted()) {
                            activeWords.add(word);
                        }
                        unmatchedWords.add(word);
                    }
                }
            }

            if (dataSnapshot.getChildrenCount() > 0) {
                AppPrefs.getInstance().markDownloadVocabCompleted();
            }

            // Second pass: starts a one-time read of vocab_collection/<folder key> for the first
            // child whose key is not parentFolder, and the break then ends the loop, so one
            // folder's collection is merged per read.
            if (dataSnapshot.hasChildren()) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String parentFolderId = "";
                    for (DataSnapshot snapshotChild2 : snapshot.getChildren()) {
                        if ("parentFolder".equalsIgnoreCase(snapshotChild2.getKey())) {
                            parentFolderId = (String) snapshotChild2.child("key").getValue();
                            break;
                        }
                    }
                    VocabFolder vocabFolder = new VocabFolder();
                    vocabFolder.setParentFolderID(parentFolderId);
                    vocabFolder.setDownloaded(true);
                    if (snapshot.getKey() != null && !snapshot.getKey().equalsIgnoreCase("parentFolder")) {
                        // keepSynced keeps a local copy of that collection in step with the
                        // server.
                        FirebaseDatabase.getInstance().getReference("vocab_collection").child(snapshot.getKey()).keepSynced(true);
                        FirebaseDatabase.getInstance().getReference("vocab_collection").child(snapshot.getKey()).addListenerForSingleValueEvent(new ValueEventListener() {

                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot2) {
                                for (DataSnapshot snapshot2 : dataSnapshot2.getChildren()) {
                                    Word word = snapshot2.getValue(Word.class);
                                    // A collection word whose id matches an unmatched downloaded
                                    // word is replaced by the saved copy, dropped if that copy is
                                    // deleted, and the copy leaves unmatchedWords; otherwise the
                                    // collection word itself is added under this folder.
                                    if (unmatchedWords.size() > 0) {
                                        Iterator<Word> iterator = unmatchedWords.iterator();
                                        boolean shouldContinue = true;
                                        while (iterator.hasNext()) {
                                            Word matchedWord = iterator.next();
                                            if (matchedWord.getId().equals(word.getId())) {
                                                shouldContinue = false;
                                                if (!matchedWord.isDeleted()) {
                                                    words.add(matchedWord);
                                                }
                                                iterator.remove();
                                                break;
                                            }
                                        }
                                        if (shouldContinue) {
                                            word.setId(snapshot2.getKey());
                                            word.setFolderId(snapshot.getKey());
                                            vocabFolder.setKey(word.getFolderId());
                                            word.setVocabFolder(vocabFolder);
                                            words.add(word);
                                        }
                                    } else {
                                        word.setId(snapshot2.getKey());
                                        word.setFolderId(snapshot.getKey());
                                        vocabFolder.setKey(word.getFolderId());
                                        word.setVocabFolder(vocabFolder);
                                        words.add(word);
                                    }
                                }
                                // Downloaded words with no collection counterpart are still
                                // appended, deleted ones included.
                                words.addAll(unmatchedWords);
                                if (listener != null) {
                                    listener.onWordsChanged(words);
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                            }
                        });
                        break;
                    }
                }
            } else {
                // With no downloaded folders the word list is just the created words.
                listener.onWordsChanged(words);
            }
            // Runs before the collection read returns, so active words are normally delivered
            // ahead of the merged word list.
            listener.onActiveWordsChanged(activeWords);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    private DatabaseReference buildDownloadedRef() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }

        String uid = AccountUtils.getCurrentUser().getUserId();
        return FirebaseDatabase.getInstance().getReference("all_saved_vocab").child(uid).child("download_vocab");
    }

    private DatabaseReference buildCreatedRef() {
        if (!AccountUtils.isLoggedIn()) {
            return null;
        }
        String uid = AccountUtils.getCurrentUser().getUserId();
        return FirebaseDatabase.getInstance().getReference("all_saved_vocab").child(uid).child("created_by_user");
    }

    public static VocabRepository getInstance() {
        if (instance == null) {
            instance = new VocabRepository();
        }
        return instance;
    }

    /**
     * Reads every created word once and deletes those whose folder id matches folderId, ignoring
     * case.
     */
    public void removeWordsInFolder(final String folderId) {
        createdRef = buildCreatedRef();
        if (createdRef != null) {
            createdRef.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Word word = snapshot.getValue(Word.class);
                        if (folderId.equalsIgnoreCase(word.getFolderId())) {
                            createdRef.child(snapshot.getKey()).removeValue();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

    public void removeCreatedWord(String wordId) {
        if (wordId == null || TextUtils.isEmpty(wordId)) {
            return;
        }
        createdRef = buildCreatedRef();
        if (createdRef != null) {
            createdRef.child(wordId).removeValue();
        }
    }

    public void removeDownloadedPack(final SelveBex pack) {
        downloadedRef = buildDownloadedRef();
        if (downloadedRef == null || pack.getId() == null || pack.getId().isEmpty()) {
            return;
        }
        downloadedRef.child(pack.getId()).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Above 500 children each word is removed with its own call; otherwise the whole
                // pack node goes in one call. Example: 501 words give 501 removes, 500 words give
                // one.
                if (dataSnapshot.hasChildren() && dataSnapshot.getChildrenCount() > 500) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        if (snapshot.getKey() != null) {
                            downloadedRef.child(pack.getId()).child(snapshot.getKey()).removeValue();
                        }
                    }
                } else {
                    downloadedRef.child(pack.getId()).removeValue();

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public ArrayList<Word> getWords() {
        return words;
    }

    public void clearAllSavedVocab() {
        if (!AccountUtils.isLoggedIn()) {
            return;
        }

        String uid = AccountUtils.getCurrentUser().getUserId();

        // Only marks all_saved_vocab/<uid> to be kept synced locally; no data is removed here.
        FirebaseDatabase.getInstance().getReference("all_saved_vocab").child(uid).keepSynced(true);
    }

    public void saveDownloadedWord(Word word) {
        if (word == null || TextUtils.isEmpty(word.getId()) || TextUtils.isEmpty(word.getFolderId())) {
            return;
        }
        downloadedRef = buildDownloadedRef();
        if (downloadedRef != null) {
            // Downloaded words live at download_vocab/<folder id>/<word id>, the layout
            // folderListener reads.
            downloadedRef.child(word.getFolderId()).child(word.getId()).setValue(word);
        }
    }

    public void saveCreatedWord(Word word) {
        if (word == null || TextUtils.isEmpty(word.getId())) {
            return;
        }
        createdRef = buildCreatedRef();
        if (createdRef != null) {
            createdRef.child(word.getId()).setValue(word);
        }
    }

    public void attachListener(VocabListener listener) {
        // Once a LearnVocabFromNotifActivity is the listener, other listeners are refused until
        // detachListener clears it.
        if (this.listener instanceof LearnVocabFromNotifActivity) {
            // do not attach listener if current listener is from LearnVocabFromNotifActivity
            return;
        }
        this.listener = listener;
        unmatchedWords.clear();
        activeWords.clear();
        words.clear();

        // Signed out: the cleared, empty lists are reported at once so the caller gets a result
        // without any read.
        if (!AccountUtils.isLoggedIn()) {
            listener.onWordsChanged(words);
            listener.onActiveWordsChanged(activeWords);
            return;
        }

        createdRef = buildCreatedRef();
        downloadedRef = buildDownloadedRef();
        if (createdRef != null) {
            createdRef.removeEventListener(createdListener);
            createdRef.addListenerForSingleValueEvent(createdListener);
        } else {
            listener.onWordsChanged(words);
            listener.onActiveWordsChanged(activeWords);
        }
    }

    public void detachListener() {
        if (createdRef != null) {
            createdRef.removeEventListener(createdListener);
        }
        if (downloadedRef != null) {
            downloadedRef.removeEventListener(folderListener);
        }
        // Clearing the listener also lets a later attachListener replace a
        // LearnVocabFromNotifActivity listener.
        this.listener = null;
    }

    public void updateWord(Word word) {
        // The folder's downloaded flag, set when the word was loaded, picks the node the word is
        // written back to; a word without a folder is not saved.
        VocabFolder vocabFolder = word.getVocabFolder();
        if (vocabFolder == null) {
            return;
        }
        if (vocabFolder.isDownloaded()) {
            downloadedRef = buildDownloadedRef();
            if (downloadedRef != null) {
                downloadedRef.child(vocabFolder.getKey()).child(word.getId()).setValue(word);
            }
        } else {
            createdRef = buildCreatedRef();
            if (createdRef != null) {
                createdRef.child(word.getId()).setValue(word);
            }
        }
    }

    public interface VocabListener {
        void onWordsChanged(List<Word> words);

        void onActiveWordsChanged(List<Word> words);
    }
}
