/*
 * Writes a logged-in user's vocabulary changes to Firebase, choosing on each call between
 * Firestore and the Realtime Database from App.getInstance().isUseFirestoreDb(). On Firestore,
 * every word is one document in vocab_data/<uid>/list_vocab keyed by word id, and review fields
 * are merged into review_vocabulary/<uid>. On the Realtime Database, words live under
 * users/<uid>/vocab/folders/<key>, or under users/<uid>/downloaded_vocab with one or two folder
 * levels for downloaded folders, and VocabRepository and RecentVocabLoader are updated alongside.
 * Nearly every method returns silently when no user is logged in, and the returned write Tasks are
 * never observed, so callers get no completion signal.
 */
package app.dict.request;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.feed.RecentVocabLoader;
import app.vocab.sync.RealtimeFolderRepository;
import app.vocab.sync.VocabRepository;

import android.text.TextUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.DocumentReference;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.BaseWord;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class VocabSyncService {

    /**
     * Realtime save into a folder that is not downloaded, called by saveWord. It writes the whole
     * word to users/<uid>/vocab/folders/<key>/<id>, touches the folder, records the word locally
     * and in the recent list, stamps last_save_time, then replaces last_word with an empty folder
     * name. A null id stops it before any write.
     */
    private void addToFolder(Word word, String vocabFolderKey){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();

        FirebaseDatabase.getInstance()
                .getReference("users")
                .child(userId)
                .child("vocab")
                .child("folders")
                .child(vocabFolderKey)
                .child(word.getId())
                .setValue(word);

        new RealtimeFolderRepository().touchFolderByKey(vocabFolderKey);

        // save created
        VocabRepository.getInstance().saveCreatedWord(word);

        FirebaseDatabase.getInstance()
                .getReference("review_vocabulary")
                .child(userId)
                .child("last_save_time")
                .setValue(System.currentTimeMillis());
        RecentVocabLoader.getInstance().addWord(word);

        writeLastWord(word, vocabFolderKey, userId, "");
    }

    /**
     * On Firestore, vocabRemoveFolder is not read and may be null. On the Realtime Database, a
     * null folder or folder key ends the call with nothing written. deleteFromLocal only controls
     * local clean-up.
     */
    public void removeWord(Word word, VocabFolder vocabRemoveFolder, boolean deleteFromLocal){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            // Pack words get a deletion marker instead of a delete. set() replaces the whole
            // document with a new Word carrying only the deleted flag, the pack flag, the id and
            // the folder id, so every other stored field is dropped.
            if (word.isBelong4EPack()) {
                Word removeWord = new Word();
                removeWord.setDeleted(true);
                removeWord.setBelong4EPack(true);
                removeWord.setId(word.getId());
                removeWord.setFolderId(word.getFolderId());
                vocabListRef(userId)
                        .document(word.getId())
                        .set(removeWord);
            } else {
                vocabListRef(userId)
                        .document(word.getId())
                        .delete();
            }

            // delete recent words locally
            if (deleteFromLocal) {
                RecentVocabLoader.getInstance().removeWord(userId, word.getId());
            }

        } else {
            if (vocabRemoveFolder == null || vocabRemoveFolder.getKey() == null)
                return;

            // Downloaded folders keep a stripped record rather than losing the node. The caller's
            // Word is cleared in place, so the passed object also loses the fields nulled below
            // and keeps its id, which names the record.
            if(vocabRemoveFolder.isDownloaded()){
                word.setDeleted(true);
                word.setBelong4EPack(true);
                word.setNote(null);
                word.setExample(null);
                word.setWord(null);
                word.setLocalizeNote(null);
                word.setLocalizeExample(null);
                word.setVietExample(null);
                word.setVietNote(null);
                word.setUkPhonetics(null);
                word.setUsPhonetics(null);
                word.setUkAudio(null);
                word.setUsAudio(null);
                word.setImage(null);
                word.setType(null);
                word.setLevel(null);
                saveDownloaded(word, vocabRemoveFolder.getParentFolderID(), vocabRemoveFolder.getKey());
            } else {
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userId)
                        .child("vocab")
                        .child("folders")
                        .child(vocabRemoveFolder.getKey())
                        .child(word.getId())
                        .removeValue();

                // delete recent words locally
                if (deleteFromLocal) {
                    // Only this branch also drops the word from VocabRepository's created words.
                    VocabRepository.getInstance().removeCreatedWord(word.getId());
                    RecentVocabLoader.getInstance().removeWord(userId, word.getId());
                }
            }
        }
    }

    /**
     * Overwrites the full word at its folder node; updateWord uses it for folders that are not
     * downloaded. A null word is tolerated here.
     */
    private void updateFolderWord(Word word, String vocabFolderKey){
        if (!AccountUtils.isLoggedIn())
            return;
        if(word == null || word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.getInstance()
                .getReference("users")
                .child(userId)
                .child("vocab")
                .child("folders")
                .child(vocabFolderKey)
                .child(word.getId())
                .setValue(word);
    }

    /**
     * Upsert by word id with no review bookkeeping. On Firestore, vocabFolderKey is ignored
     * because documents are flat per user. On the Realtime Database, the word is also recorded as
     * created, but unlike addToFolder no last_save_time or last_word is written.
     */
    public void saveWordToFolder(Word word, String vocabFolderKey){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            vocabListRef(userId)
                    .document(word.getId())
                    .set(word);
        } else {
            FirebaseDatabase.getInstance()
                    .getReference("users")
                    .child(userId)
                    .child("vocab")
                    .child("folders")
                    .child(vocabFolderKey)
                    .child(word.getId())
                    .setValue(word);
            VocabRepository.getInstance().saveCreatedWord(word);
        }
    }

    /**
     * On the Realtime Database, word.getVocabFolder() must be non-null, since it is dereferenced
     * without a check. The local copy is updated first, then the write path is picked from the
     * folder's state.
     */
    public void updateWord(Word word){
        if (!AccountUtils.isLoggedIn() || word == null)
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            vocabListRef(userId)
                    .document(word.getId())
                    .set(word);
        } else {
            VocabFolder vocabFolder = word.getVocabFolder();
            VocabRepository.getInstance().updateWord(word);
            if (vocabFolder.isDownloaded()) {
                // onWordSynced is empty in this class, so this call matters only when a subclass
                // overrides it.
                onWordSynced(vocabFolder.getParentFolderID(), vocabFolder.getKey());
                // All-downloaded mode nests by folder key and then by the word's own folder id:
                // downloaded_vocab/<key>/<word folder id>/<id>.
                if (vocabFolder.isAllDownloadedMode()) {
                    FirebaseDatabase.getInstance()
                            .getReference("users")
                            .child(userId)
                            .child("downloaded_vocab")
                            .child(vocabFolder.getKey())
                            .child(word.getFolderId())
                            .child(word.getId())
                            .setValue(word);
                } else if(TextUtils.isEmpty(vocabFolder.getParentFolderID())){
                    // Without a parent, the folder key is the only level, and a null key becomes
                    // the empty string.
                    FirebaseDatabase.getInstance()
                            .getReference("users")
                            .child(userId)
                            .child("downloaded_vocab")
                            .child(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                            .child(word.getId())
                            .setValue(word);
                } else {
                    // With a parent, the second level prefers the word's folder id and falls back
                    // to the folder key. For example, parent "P", an empty word folder id and key
                    // "K" give downloaded_vocab/P/K/<id>.
                    String downloadFolderId = "";
                    if(!TextUtils.isEmpty(word.getFolderId())){
                        downloadFolderId = word.getFolderId();
                    } else {
                        downloadFolderId = vocabFolder.getKey();
                    }
                    FirebaseDatabase.getInstance()
                            .getReference("users")
                            .child(userId)
                            .child("downloaded_vocab")
                            .child(vocabFolder.getParentFolderID())
                            .child(TextUtils.isEmpty(downloadFolderId) ? "" : downloadFolderId)
                            .child(word.getId())
                            .setValue(word);
                }
            } else {
                updateFolderWord(word, vocabFolder.getKey());
            }
        }
    }

    /**
     * On Firestore, update() changes only the favorited field but fails if the document does not
     * exist, while pack words go through set(), which writes the whole word and creates the
     * document if needed. vocabFolder may be null there.
     */
    public void setFavorited(Word word, VocabFolder vocabFolder){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            if (word.isBelong4EPack()) {
                vocabListRef(userId)
                        .document(word.getId())
                        .set(word);
            } else {
                vocabListRef(userId)
                        .document(word.getId())
                        .update("favorited", word.isFavorited());
            }
            return;
        }
        if(vocabFolder == null)
            return;

        VocabRepository.getInstance().updateWord(word);
        // Downloaded folders are addressed by the word's own folder id rather than the folder key,
        // below an optional parent level.
        if(vocabFolder.isDownloaded()){
            if(TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userId)
                        .child("downloaded_vocab")
                        .child(word.getFolderId() == null ? "" : word.getFolderId())
                        .child(word.getId())
                        .setValue(word);
            } else {
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userId)
                        .child("downloaded_vocab")
                        .child(vocabFolder.getParentFolderID())
                        .child(word.getFolderId() == null ? "" : word.getFolderId())
                        .child(word.getId())
                        .setValue(word);
            }
        } else {
            // Only the favorited child is written, so the rest of the stored word is left as it
            // is.
            FirebaseDatabase.getInstance()
                    .getReference("users")
                    .child(userId)
                    .child("vocab")
                    .child("folders")
                    .child(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                    .child(word.getId())
                    .child("favorited")
                    .setValue(word.isFavorited());
        }
    }

    /**
     * The id check runs before any reassignment, so a caller must supply some id even when
     * isCreate is true. vocabFolder must be non-null, since every branch reads it unchecked.
     */
    public void saveWord(boolean isCreate, Word word, VocabFolder vocabFolder){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();

        if (App.getInstance().isUseFirestoreDb()) {
            if (!vocabFolder.getIsPack()) {
                new RealtimeFolderRepository().touchFolderByKey(vocabFolder.getKey());
            }
            // On create, the id becomes the current time in milliseconds as a string and the same
            // value names the document; the pack flag is cleared.
            String saveId = System.currentTimeMillis() + "";
            if (isCreate) {
                word.setId(saveId);
                word.setBelong4EPack(false);
            }

            vocabListRef(userId)
                    .document(isCreate ? saveId : word.getId())
                    .set(word);

            // SetOptions.merge() adds last_save_time without wiping noti, time or
            // last_learning_time, which other methods merge into the same document.
            Map<String, Object> map = new HashMap<>();
            map.put("last_save_time", System.currentTimeMillis());
            reviewDocument(userId)
                    .set(map, SetOptions.merge());
            return;
        }

        // Downloaded folders save the word locally as downloaded, write it under downloaded_vocab
        // by folder key (with the parent level first if there is one), stamp last_save_time and
        // record last_word with the parent id. Other folders go through addToFolder.
        if(vocabFolder.isDownloaded()){
            VocabRepository.getInstance().saveDownloadedWord(word);
            if(TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userId)
                        .child("downloaded_vocab")
                        .child(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                        .child(word.getId())
                        .setValue(word);

                FirebaseDatabase.getInstance()
                        .getReference("review_vocabulary")
                        .child(userId)
                        .child("last_save_time")
                        .setValue(System.currentTimeMillis());
                writeLastWordWithParent(word, vocabFolder.getKey(), "", userId, "");
            } else {
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userId)
                        .child("downloaded_vocab")
                        .child(vocabFolder.getParentFolderID())
                        .child(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                        .child(word.getId())
                        .setValue(word);

                FirebaseDatabase.getInstance()
                        .getReference("review_vocabulary")
                        .child(userId)
                        .child("last_save_time")
                        .setValue(System.currentTimeMillis());
                writeLastWordWithParent(word, vocabFolder.getKey(), vocabFolder.getParentFolderID(), userId, "");
            }
        } else {
            addToFolder(word, vocabFolder.getKey());
        }
    }

    /**
     * Empty hook that updateWord calls for downloaded folders; a subclass can override it.
     */
    public void onWordSynced(String parent, String vocabKey) {

    }

    /**
     * Replaces the single last_word node under review_vocabulary/<userId>, so only the latest save
     * is kept. It writes to the given userId, not necessarily the logged-in one. The summary
     * carries an empty parent id, false and the tag "fb"; writeLastWordWithParent differs only by
     * passing the parent id and true.
     */
    public void writeLastWord(Word word, String folderId, String userId, String folderName) {
        if (!AccountUtils.isLoggedIn()) return;
        if (word == null) return;

        BaseWord lastSaved = new BaseWord(
                word.getId(),
                folderId,
                "",
                false,
                word.getWord(),
                word.getExampleDisplay(),
                word.getreview_state(),
                folderName,
                "fb");

        FirebaseDatabase.getInstance()
                .getReference("review_vocabulary")
                .child(userId)
                .child("last_word")
                .setValue(lastSaved);
    }

    /**
     * saveWord passes "" as parentId when the downloaded folder has no parent.
     */
    public void writeLastWordWithParent(Word word, String folderId, String parentId, String userId, String folderName) {
        if (!AccountUtils.isLoggedIn()) return;
        if (word == null) return;

        BaseWord lastSaved = new BaseWord(
                word.getId(),
                folderId,
                parentId,
                true,
                word.getWord(),
                word.getExampleDisplay(),
                word.getreview_state(),
                folderName,
                "fb");

        FirebaseDatabase.getInstance()
                .getReference("review_vocabulary")
                .child(userId)
                .child("last_word")
                .setValue(lastSaved);
    }

    /**
     * The time is stored only when both hour and minute are zero or above; a negative value for
     * either saves just the on/off flag.
     */
    public void updateReminder(boolean isReminder, int hour, int minute){
        if(!AccountUtils.isLoggedIn())
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            // The GMT Calendar only supplies the current instant. SimpleDateFormat("Z") formats
            // that instant in the device's default zone, giving an offset such as "+0700".
            Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            DateFormat dateFormat = new SimpleDateFormat("Z", Locale.getDefault());
            String offsetFormat = dateFormat.format(now);

            Map<String, Object> map = new HashMap<>();
            map.put("noti", isReminder);
            if (hour >= 0 && minute >= 0) {
                // Hour and minute are joined without zero padding, so 7 and 5 are stored as "7:5".
                map.put("time", hour + ":" + minute);
                map.put("time_zone", offsetFormat);
            }
            reviewDocument(userId)
                    .set(map, SetOptions.merge());
        } else {
            DatabaseReference ref = FirebaseDatabase.getInstance()
                    .getReference("review_vocabulary")
                    .child(userId);

            // Each child is written separately, so noti is stored even when the time is skipped.
            ref.child("noti")
                    .setValue(isReminder);
            if (hour >= 0 && minute >= 0) {
                Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
                DateFormat dateFormat = new SimpleDateFormat("Z", Locale.getDefault());
                String offsetFormat = dateFormat.format(now);
                ref.child("time")
                        .setValue(hour + ":" + minute);
                ref.child("time_zone")
                        .setValue(offsetFormat);
            }
        }

        // Set as soon as the writes are issued, without waiting for them to finish.
        AppPrefs.getInstance().isSyncReminderInfo(true);
    }

    /**
     * Stamps last_learning_time in milliseconds; on Firestore, the merge keeps the other review
     * fields.
     */
    public void updateLearningTime() {
        if (!AccountUtils.isLoggedIn())
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            Map<String, Object> map = new HashMap<>();
            map.put("last_learning_time", System.currentTimeMillis());
            reviewDocument(userId)
                    .set(map, SetOptions.merge());
        } else {
            FirebaseDatabase.getInstance()
                    .getReference("review_vocabulary")
                    .child(userId)
                    .child("last_learning_time")
                    .setValue(System.currentTimeMillis());
        }

    }

    private DocumentReference reviewDocument(String userId) {
        return FirebaseFirestore.getInstance()
                .collection("review_vocabulary")
                .document(userId);
    }

    /**
     * A flat per-user collection holding each Firestore word as a document named by its id,
     * whatever its folder.
     */
    private CollectionReference vocabListRef(String userId) {
        return FirebaseFirestore.getInstance()
                .collection("vocab_data")
                .document(userId)
                .collection("list_vocab");
    }

    /**
     * Updates the local copy, then writes to downloaded_vocab/<key>/<id>, or
     * downloaded_vocab/<parent>/<key>/<id> when a parent is given; a null key becomes "".
     * removeWord uses it for stripped records.
     */
    private void saveDownloaded(Word word, String parent, String key){
        if (!AccountUtils.isLoggedIn())return;
        if (word.getId() == null) return;
        String uId = AccountUtils.getCurrentUser().getUserId();
        VocabRepository.getInstance().updateWord(word);
        if(TextUtils.isEmpty(parent)) {
            FirebaseDatabase.getInstance()
                    .getReference("users")
                    .child(uId)
                    .child("downloaded_vocab")
                    .child(key == null ? "" : key)
                    .child(word.getId())
                    .setValue(word);
        } else {
            FirebaseDatabase.getInstance()
                    .getReference("users")
                    .child(uId)
                    .child("downloaded_vocab")
                    .child(parent)
                    .child(key == null ? "" : key)
                    .child(word.getId())
                    .setValue(word);
        }
    }
}
