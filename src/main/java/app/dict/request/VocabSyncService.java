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

/**
 * Writes vocabulary changes to either Firestore or the Realtime Database, chosen per call by
 * App.isUseFirestoreDb(); every public entry point silently returns when no user is logged in or
 * the word has no id.
 */
public class VocabSyncService {

    /**
     * Realtime Database path only: writes the word, touches the folder, records it locally and as
     * recent, then stamps last_save_time and last_word.
     */
    private void addToFolder(Word word, String vocabFolderKey){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();

        FirebaseDatabase.c()
                .g("users")
                .j(userId)
                .j("vocab")
                .j("folders")
                .j(vocabFolderKey)
                .j(word.getId())
                .o(word);

        new RealtimeFolderRepository().touchFolderByKey(vocabFolderKey);

        // save created
        VocabRepository.getInstance().saveCreatedWord(word);

        FirebaseDatabase.c()
                .g("review_vocabulary")
                .j(userId)
                .j("last_save_time")
                .o(System.currentTimeMillis());
        RecentVocabLoader.getInstance().addWord(word);

        writeLastWord(word, vocabFolderKey, userId, "");
    }

    /**
     * On Firestore, pack words are overwritten with a deleted marker instead of being removed,
     * keeping only id, folder and pack flags.
     */
    public void removeWord(Word word, VocabFolder vocabRemoveFolder, boolean deleteFromLocal){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            if (word.isBelong4EPack()) {
                Word removeWord = new Word();
                removeWord.setDeleted(true);
                removeWord.setBelong4EPack(true);
                removeWord.setId(word.getId());
                removeWord.setFolderId(word.getFolderId());
                vocabListRef(userId)
                        .N(word.getId())
                        .J(removeWord);
            } else {
                vocabListRef(userId)
                        .N(word.getId())
                        .p();
            }

            // delete recent words locally
            if (deleteFromLocal) {
                RecentVocabLoader.getInstance().removeWord(userId, word.getId());
            }

        } else {
            // The Realtime path needs a folder key to build the node path.
            if (vocabRemoveFolder == null || vocabRemoveFolder.getKey() == null)
                return;

            // Downloaded folder words are kept as tombstones: every content field is cleared and
            // deleted set, then the stripped word is saved back.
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
                FirebaseDatabase.c()
                        .g("users")
                        .j(userId)
                        .j("vocab")
                        .j("folders")
                        .j(vocabRemoveFolder.getKey())
                        .j(word.getId())
                        .n();

                // delete recent words locally
                if (deleteFromLocal) {
                    VocabRepository.getInstance().removeCreatedWord(word.getId());
                    RecentVocabLoader.getInstance().removeWord(userId, word.getId());
                }
            }
        }
    }

    private void updateFolderWord(Word word, String vocabFolderKey){
        if (!AccountUtils.isLoggedIn())
            return;
        if(word == null || word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        FirebaseDatabase.c()
                .g("users")
                .j(userId)
                .j("vocab")
                .j("folders")
                .j(vocabFolderKey)
                .j(word.getId())
                .o(word);
    }

    public void saveWordToFolder(Word word, String vocabFolderKey){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            vocabListRef(userId)
                    .N(word.getId())
                    .J(word);
        } else {
            FirebaseDatabase.c()
                    .g("users")
                    .j(userId)
                    .j("vocab")
                    .j("folders")
                    .j(vocabFolderKey)
                    .j(word.getId())
                    .o(word);
            VocabRepository.getInstance().saveCreatedWord(word);
        }
    }

    /**
     * On the Realtime path the word's folder must be set; it decides which downloaded_vocab node
     * gets the write.
     */
    public void updateWord(Word word){
        if (!AccountUtils.isLoggedIn() || word == null)
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            vocabListRef(userId)
                    .N(word.getId())
                    .J(word);
        } else {
            VocabFolder vocabFolder = word.getVocabFolder();
            VocabRepository.getInstance().updateWord(word);
            if (vocabFolder.isDownloaded()) {
                onWordSynced(vocabFolder.getParentFolderID(), vocabFolder.getKey());
                // All-downloaded mode nests the word under its own folder id inside the folder
                // key.
                if (vocabFolder.isAllDownloadedMode()) {
                    FirebaseDatabase.c()
                            .g("users")
                            .j(userId)
                            .j("downloaded_vocab")
                            .j(vocabFolder.getKey())
                            .j(word.getFolderId())
                            .j(word.getId())
                            .o(word);
                } else if(TextUtils.isEmpty(vocabFolder.getParentFolderID())){
                    FirebaseDatabase.c()
                            .g("users")
                            .j(userId)
                            .j("downloaded_vocab")
                            .j(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                            .j(word.getId())
                            .o(word);
                } else {
                    // Prefers the word's own folder id and falls back to the folder key, so the
                    // node is never null.
                    String downloadFolderId = "";
                    if(!TextUtils.isEmpty(word.getFolderId())){
                        downloadFolderId = word.getFolderId();
                    } else {
                        downloadFolderId = vocabFolder.getKey();
                    }
                    FirebaseDatabase.c()
                            .g("users")
                            .j(userId)
                            .j("downloaded_vocab")
                            .j(vocabFolder.getParentFolderID())
                            .j(TextUtils.isEmpty(downloadFolderId) ? "" : downloadFolderId)
                            .j(word.getId())
                            .o(word);
                }
            } else {
                updateFolderWord(word, vocabFolder.getKey());
            }
        }
    }

    /**
     * Firestore pack words are written whole; others only get their "favorited" field updated.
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
                        .N(word.getId())
                        .J(word);
            } else {
                vocabListRef(userId)
                        .N(word.getId())
                        .M("favorited", word.isFavorited());
            }
            return;
        }
        if(vocabFolder == null)
            return;

        VocabRepository.getInstance().updateWord(word);
        if(vocabFolder.isDownloaded()){
            if(TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                FirebaseDatabase.c()
                        .g("users")
                        .j(userId)
                        .j("downloaded_vocab")
                        .j(word.getFolderId() == null ? "" : word.getFolderId())
                        .j(word.getId())
                        .o(word);
            } else {
                FirebaseDatabase.c()
                        .g("users")
                        .j(userId)
                        .j("downloaded_vocab")
                        .j(vocabFolder.getParentFolderID())
                        .j(word.getFolderId() == null ? "" : word.getFolderId())
                        .j(word.getId())
                        .o(word);
            }
        } else {
            FirebaseDatabase.c()
                    .g("users")
                    .j(userId)
                    .j("vocab")
                    .j("folders")
                    .j(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                    .j(word.getId())
                    .j("favorited")
                    .o(word.isFavorited());
        }
    }

    /**
     * With isCreate on Firestore, the word gets a new id from the current milliseconds and is
     * marked as not belonging to a pack, so two creates in the same millisecond share an id.
     */
    public void saveWord(boolean isCreate, Word word, VocabFolder vocabFolder){
        if(!AccountUtils.isLoggedIn())
            return;
        if(word.getId() == null)
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();

        if (App.getInstance().isUseFirestoreDb()) {
            // Pack folders are not touched in the folder repository.
            if (!vocabFolder.getIsPack()) {
                new RealtimeFolderRepository().touchFolderByKey(vocabFolder.getKey());
            }
            String saveId = System.currentTimeMillis() + "";
            if (isCreate) {
                word.setId(saveId);
                word.setBelong4EPack(false);
            }

            vocabListRef(userId)
                    .N(isCreate ? saveId : word.getId())
                    .J(word);

            Map<String, Object> map = new HashMap<>();
            map.put("last_save_time", System.currentTimeMillis());
            // Merge keeps the other fields of the review document.
            reviewDocument(userId)
                    .K(map, SetOptions.c());
            return;
        }

        if(vocabFolder.isDownloaded()){
            VocabRepository.getInstance().saveDownloadedWord(word);
            if(TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                FirebaseDatabase.c()
                        .g("users")
                        .j(userId)
                        .j("downloaded_vocab")
                        .j(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                        .j(word.getId())
                        .o(word);

                FirebaseDatabase.c()
                        .g("review_vocabulary")
                        .j(userId)
                        .j("last_save_time")
                        .o(System.currentTimeMillis());
                writeLastWordWithParent(word, vocabFolder.getKey(), "", userId, "");
            } else {
                FirebaseDatabase.c()
                        .g("users")
                        .j(userId)
                        .j("downloaded_vocab")
                        .j(vocabFolder.getParentFolderID())
                        .j(vocabFolder.getKey() == null ? "" : vocabFolder.getKey())
                        .j(word.getId())
                        .o(word);

                FirebaseDatabase.c()
                        .g("review_vocabulary")
                        .j(userId)
                        .j("last_save_time")
                        .o(System.currentTimeMillis());
                writeLastWordWithParent(word, vocabFolder.getKey(), vocabFolder.getParentFolderID(), userId, "");
            }
        } else {
            addToFolder(word, vocabFolder.getKey());
        }
    }

    public void onWordSynced(String parent, String vocabKey) {

    }

    /**
     * Records the word as the user's last saved one, with an empty parent and the downloaded flag
     * false.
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

        FirebaseDatabase.c()
                .g("review_vocabulary")
                .j(userId)
                .j("last_word")
                .o(lastSaved);
    }

    /**
     * Same as writeLastWord but for downloaded folders: carries the parent id and sets the
     * downloaded flag true.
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

        FirebaseDatabase.c()
                .g("review_vocabulary")
                .j(userId)
                .j("last_word")
                .o(lastSaved);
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
            // Format "Z" yields the device's zone offset, for example "+0700", stored beside the
            // time.
            Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            DateFormat dateFormat = new SimpleDateFormat("Z", Locale.getDefault());
            String offsetFormat = dateFormat.format(now);

            Map<String, Object> map = new HashMap<>();
            map.put("noti", isReminder);
            if (hour >= 0 && minute >= 0) {
                // Not zero-padded: 9 and 5 become "9:5".
                map.put("time", hour + ":" + minute);
                map.put("time_zone", offsetFormat);
            }
            reviewDocument(userId)
                    .K(map, SetOptions.c());
        } else {
            DatabaseReference ref = FirebaseDatabase.c()
                    .g("review_vocabulary")
                    .j(userId);

            ref.j("noti")
                    .o(isReminder);
            if (hour >= 0 && minute >= 0) {
                Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
                DateFormat dateFormat = new SimpleDateFormat("Z", Locale.getDefault());
                String offsetFormat = dateFormat.format(now);
                ref.j("time")
                        .o(hour + ":" + minute);
                ref.j("time_zone")
                        .o(offsetFormat);
            }
        }

        // Marks the reminder as synced even though the writes are not awaited.
        AppPrefs.getInstance().isSyncReminderInfo(true);
    }

    public void updateLearningTime() {
        if (!AccountUtils.isLoggedIn())
            return;

        String userId = AccountUtils.getCurrentUser().getUserId();
        if (App.getInstance().isUseFirestoreDb()) {
            Map<String, Object> map = new HashMap<>();
            map.put("last_learning_time", System.currentTimeMillis());
            reviewDocument(userId)
                    .K(map, SetOptions.c());
        } else {
            FirebaseDatabase.c()
                    .g("review_vocabulary")
                    .j(userId)
                    .j("last_learning_time")
                    .o(System.currentTimeMillis());
        }

    }

    private DocumentReference reviewDocument(String userId) {
        return FirebaseFirestore.f()
                .c("review_vocabulary")
                .N(userId);
    }

    private CollectionReference vocabListRef(String userId) {
        return FirebaseFirestore.f()
                .c("vocab_data")
                .N(userId)
                .o("list_vocab");
    }

    /**
     * An empty parent writes under downloaded_vocab/key; otherwise the word is nested under
     * parent/key.
     */
    private void saveDownloaded(Word word, String parent, String key){
        if (!AccountUtils.isLoggedIn())return;
        if (word.getId() == null) return;
        String uId = AccountUtils.getCurrentUser().getUserId();
        VocabRepository.getInstance().updateWord(word);
        if(TextUtils.isEmpty(parent)) {
            FirebaseDatabase.c()
                    .g("users")
                    .j(uId)
                    .j("downloaded_vocab")
                    .j(key == null ? "" : key)
                    .j(word.getId())
                    .o(word);
        } else {
            FirebaseDatabase.c()
                    .g("users")
                    .j(uId)
                    .j("downloaded_vocab")
                    .j(parent)
                    .j(key == null ? "" : key)
                    .j(word.getId())
                    .o(word);
        }
    }
}
