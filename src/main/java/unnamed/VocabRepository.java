/*
 * Routes a signed-in user's vocabulary word writes (save, delete, update, review state) to a sync
 * repository when a remote key filter allows it. Otherwise it writes to Firestore or to Realtime
 * Database paths, chosen by an app flag and by the folder's downloaded and parent state. The same
 * class is also a pass-through stream codec keyed "identity", a codec for timeouts written as
 * digits plus a one-letter unit, a range check for timestamps and a case-insensitive plan lookup.
 * Instances differ only by an integer action type, and four shared constants are built when the
 * class loads. Repository writes are Completables subscribed on the io scheduler, and the fallback
 * paths start database writes without waiting for them.
 */
package unnamed;

import app.feed.RecentVocabLoader;
import app.vocab.sync.RealtimeFolderRepository;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import util.ViewFinder;

import util.Checks;

import timber.log.Timber;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.BaseWord;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VocabRepository implements StreamStore, SerializableType, RunnableTask2, Serializer {

    public static final VocabRepository ZERO_ACTION;

    public static final VocabRepository THREE_ACTION;

    public static final VocabRepository TWO_ACTION;

    public static final VocabRepository ONE_ACTION;
    public static VocabRepository lastInstance;
    public static boolean autoSyncEnabled;
    public static boolean remindersEnabled;

    /**
     * Only toString reads this value; this file creates 0 to 3 for the constants and 11 in bind.
     */
    public final int actionType;

    static {
        ZERO_ACTION = new VocabRepository(0);
        ONE_ACTION = new VocabRepository(1);
        TWO_ACTION = new VocabRepository(2);
        THREE_ACTION = new VocabRepository(3);
    }

    public VocabRepository(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {

        // Only action type 9 gets a readable name; every other value, including the four
        // constants, falls back to Object.toString.
        switch (this.actionType) {
            case 9:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }


    /**
     * Wall-clock milliseconds scaled to nanoseconds, so the resolution stays at one millisecond;
     * for example 1,700 ms gives 1,700,000,000 ns.
     */
    public long nowNanos() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());

    }



    /**
     * Nanos must lie in [0, 999,999,999] and seconds in [-62135596800, 253402300800), with the
     * upper bound exclusive. Nanos is checked first, so a pair that is bad in both reports the
     * nanos error; for example nanos 1,000,000,000 throws even when seconds is 0.
     */
    public static void validateTimestamp(int nanos, long seconds) {
        if (nanos < 0 || nanos >= 1000000000) {
            throw new IllegalArgumentException(("Timestamp nanoseconds out of range: " + nanos));
        }
        final long limit = 253402300800L;

        if ((seconds < -62135596800L) || (seconds >= limit)) {
            throw new IllegalArgumentException(("Timestamp seconds out of range: " + seconds));
        }
    }

    /**
     * Returns an instance with action type 11 only after finding both the retry button and the
     * state text inside the view. id tracks which lookup is running, so the thrown
     * NullPointerException names the first missing child; a missing button reports the name of
     * error_retry_button.
     */
    public static VocabRepository bind(View view) {
        int id = R.id.error_retry_button;
        if ((Button) ViewFinder.findChildViewById(view, R.id.error_retry_button) != null) {
            LinearLayout layout = (LinearLayout) view;
            id = R.id.error_retry_state_text;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.error_retry_state_text) != null) {
                return new VocabRepository(11);
            }
        }
        // Reached only when a lookup returned null, and id still holds the ID that lookup searched
        // for.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The input stream is returned as it is, so this codec transforms no bytes on read.
     */
    @Override
    public InputStream openInput(InputStream inputStream) {
        return inputStream;
    }

    @Override
    public String getKey() {
        return "identity";
    }

    @Override
    public OutputStream openOutput(ChunkedOutputStream2 outputStream) {
        // Writes pass through untouched, mirroring openInput.
        return outputStream;
    }

    /**
     * Parses digits followed by one unit letter into nanoseconds and returns them as a boxed Long.
     * The units are H hours, M minutes, S seconds, m milliseconds, u microseconds and n
     * nanoseconds. For example "5S" gives 5,000,000,000 and "250m" gives 250,000,000.
     */
    @Override
    public Object deserialize(String value) {
        int length = value.length();

        // The 9-character cap allows at most 8 digits before the unit, which matches what
        // serialize2 emits. A lone unit letter such as "S" leaves an empty digit string, so
        // Long.parseLong throws NumberFormatException. An unknown unit letter throws only after
        // the digits parse.
        Checks.checkArgument("empty timeout", length > 0);
        Checks.checkArgument("bad timeout format", value.length() <= 9);

        long valueOf = Long.parseLong(value.substring(0, value.length() - 1));
        char charAt = value.charAt(value.length() - 1);
        switch (charAt) {
            case 'H':
                return TimeUnit.HOURS.toNanos(valueOf);
            case 'M':
                return TimeUnit.MINUTES.toNanos(valueOf);
            case 'S':
                return TimeUnit.SECONDS.toNanos(valueOf);
            case 'm':
                return TimeUnit.MILLISECONDS.toNanos(valueOf);
            case 'n':
                return valueOf;
            case 'u':
                return TimeUnit.MICROSECONDS.toNanos(valueOf);
            default:
                throw new IllegalArgumentException("Invalid timeout unit: " + charAt);
        }
    }


    /**
     * Encodes nanoseconds in the finest unit whose value stays below 100,000,000, so the text fits
     * the 9-character limit that deserialize enforces. Coarser units truncate: 1,500,000,000 ns
     * falls in the second band and becomes "1500000u", and 123,456,789 ns becomes "123456u",
     * losing 789 ns. The argument must be a Long, or the cast fails.
     */
    @Override
    public String serialize2(Object timeOut) {

        TimeUnit from = TimeUnit.NANOSECONDS;
        String suffix;
        long value;
        // Negative values are rejected, and zero encodes as "0n".
        if ((Long) timeOut < 0) {
            throw new IllegalArgumentException("Timeout too small");
        } else if ((Long) timeOut < 100000000) {
            value = (Long) timeOut;
            suffix = "n";
        } else if ((Long) timeOut < 100000000000L) {
            value = from.toMicros((Long) timeOut);
            suffix = "u";
        } else if ((Long) timeOut < 100000000000000L) {
            value = from.toMillis((Long) timeOut);
            suffix = "m";
        } else if ((Long) timeOut < 100000000000000000L) {
            value = from.toSeconds((Long) timeOut);
            suffix = "S";
        } else if ((Long) timeOut < 6000000000000000000L) {
            value = from.toMinutes((Long) timeOut);
            suffix = "M";
        } else {
            value = from.toHours((Long) timeOut);
            suffix = "H";
        }
        return value + suffix;
    }


    /**
     * Compares the name case-insensitively with each PlanType constant and stops at the first
     * match. A null or unmatched name falls back to PlanType.PRO, because equalsIgnoreCase(null)
     * returns false.
     */
    public static PlanType findByName(String name) {
        PlanType planType = null;
        for (Object entry : PlanType.values()) {
            if (((PlanType) entry).name().equalsIgnoreCase(name)) {
                planType = (PlanType) entry;
                break;
            }
        }

        if (planType == null) {
            return PlanType.PRO;
        }
        return planType;
    }

    /**
     * Saves a word for the signed-in user and ignores signed-out users and words without an id.
     * The sync repository is tried first when vocab_words is allowed. If the flag check throws,
     * the flag is off, or saveWordRemote declines, the word goes to Firestore when the app enables
     * it. Otherwise it goes to the downloaded-folder node or the personal-folder node of the
     * Realtime Database.
     */
    public static void saveWord(boolean isNew, Word word, VocabFolder vocabFolder) {
        if (UserSession.isSignedIn() && word.getId() != null) {
            boolean useBackend = false;
            // Any failure in resolving the entry point or the filter is swallowed and leaves
            // useBackend false, so the legacy paths run instead.
            try {
                useBackend = ((AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, VocabEntryPoint.class))
                        .syncKeyFilterProvider.get().isKeyAllowed("vocab_words");
            } catch (Exception ignored) {
            }

            if (useBackend) {
                // A new word gets a fresh id and is marked as not belonging to a pack before
                // saveWordRemote, so the repository receives the new id.
                if (isNew) {
                    word.setId(IdGenerator.newId());
                    word.setBelong4EPack(false);
                }
                // Returns only when the repository accepted the write. A false result falls
                // through to the paths below, and the id has already been reassigned by then.
                boolean done = VocabRepository.saveWordRemote(word);
                if (done) return;
            }


            String uid = UserSession.getUserId();
            if (App.instance.isFireStoreEnabled()) {
                // Only non-pack folders are passed to touchFolderByKey.
                if (!vocabFolder.getIsPack()) {
                    new RealtimeFolderRepository().touchFolderByKey(vocabFolder.getKey());
                }
                String newKey = SdkHelpers.appendTimestamp(new StringBuilder(), "");
                // For a new word the timestamp key replaces any id set above, and the document is
                // written under that key; an existing word is written under its current id.
                if (isNew) {
                    word.setId(newKey);
                    word.setBelong4EPack(false);
                }
                vocabListCollection(uid).document(!isNew ? word.getId() : newKey)
                        .set(word);
                HashMap<String, Object> value = new HashMap<String, Object>();
                value.put("last_save_time", System.currentTimeMillis());
                // SetOptions.merge writes only last_save_time into the user's review_vocabulary
                // document and leaves its other fields intact.
                FirebaseFirestore.getInstance().collection("review_vocabulary").document(uid).set(value, SetOptions.merge());
            } else if (vocabFolder.isDownloaded()) {
                VocabSyncManager.getInstance().addWordToFolder(word);
                DatabaseReference vocabReference;
                if (TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                    vocabReference = FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(vocabFolder.getKey() == null ? "" : vocabFolder.getKey()).child(word.getId());
                    vocabReference.setValue(word);
                    FirebaseDatabase.getInstance().getReference("review_vocabulary").child(uid).child("last_save_time").setValue(System.currentTimeMillis());
                    // The last-word record gets its pack flag set to true here through
                    // saveLastWord, whereas the personal-folder branch below writes false.
                    VocabRepository.saveLastWord(word, vocabFolder.getKey(), "", uid);
                } else {
                    vocabReference = FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(vocabFolder.getParentFolderID()).child((vocabFolder.getKey() != null ? vocabFolder.getKey() : "")).child(word.getId());
                    vocabReference.setValue(word);
                    FirebaseDatabase.getInstance().getReference("review_vocabulary").child(uid).child("last_save_time").setValue(System.currentTimeMillis());
                    VocabRepository.saveLastWord(word, vocabFolder.getKey(), vocabFolder.getParentFolderID(), uid);
                }
            } else {
                // For personal folders the word goes to
                // users/{uid}/vocab/folders/{folderKey}/{wordId}. Then touchFolderByKey, the sync
                // manager, the save time, the recent list and the last-word record are each
                // updated.
                final String folderKey = vocabFolder.getKey();
                if (UserSession.isSignedIn() && word.getId() != null) {
                    String userId = UserSession.getUserId();
                    DatabaseReference vocab = FirebaseDatabase.getInstance().getReference("users").child(userId).child("vocab");
                    DatabaseReference folders = vocab.child("folders");
                    DatabaseReference buildUrl = folders.child(folderKey).child(word.getId());
                    buildUrl.setValue(word);
                    new RealtimeFolderRepository().touchFolderByKey(folderKey);
                    VocabSyncManager.getInstance().addWord(word);
                    FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userId).child("last_save_time").setValue(System.currentTimeMillis());
                    RecentVocabLoader.getInstance().addWord(word);
                    if (UserSession.isSignedIn()) {
                        BaseWord lastWordInfo = new BaseWord(word.getId(), folderKey, "", false, word.getWord(), word.getExampleDisplay(), word.getreview_state(), "", "fb");
                        FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userId).child("last_word").setValue(lastWordInfo);
                    }
                }
            }
        }
    }

    /**
     * Writes the word as the user's last saved word under review_vocabulary/{userId}/last_word
     * with the pack flag set. Nothing is written when the user is signed out or word is null.
     */
    public static void saveLastWord(Word word, String folderKey, String parentFolderId, String userId) {
        if (UserSession.isSignedIn()) {
            if (word != null) {
                BaseWord baseWord = new BaseWord(word.getId(), folderKey, parentFolderId, true, word.getWord(), word.getExampleDisplay(), word.getreview_state(), "", "fb");
                FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userId).child("last_word").setValue(baseWord);
            }
        }
    }

    /**
     * Returns true as soon as the repository write is subscribed, not when it finishes. The flag
     * is read again here, so a caller gets false when vocab_words is off. Any exception, including
     * one from the entry-point lookup, is logged and also returns false, which lets the caller use
     * its fallback.
     */
    public static boolean saveWordRemote(Word word) {
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, VocabEntryPoint.class);
            boolean on = component.syncKeyFilterProvider.get().isKeyAllowed("vocab_words");
            Timber.Forest l = Timber.Forest;
            l.tag("VOCAB_WRITE");
            l.d("routeBackendSave on=%s id=%s word='%s'", on, word.getId(), word.getWord());
            if (!on) {
                return false;
            }
            // CallbackCompletableObserver takes the error consumer first and the completion action
            // second. So MultiTaskHandler(18) handles failures and WordWriteTask handles success,
            // and the work runs on the io scheduler.
            component.vocabSyncRepositoryProvider.get()
                    .observeWord(word)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackCompletableObserver(
                            new MultiTaskHandler(18),
                            new WordWriteTask(word, 1)
                    ));
            return true;
        } catch (Exception e) {
            Timber.Forest l = Timber.Forest;
            l.tag("VOCAB_WRITE");
            l.e(e, "routeBackendSave EX");
            return false;
        }
    }

    /**
     * Each user's Firestore word documents live in vocab_data/{userID}/list_vocab, keyed by word
     * id.
     */
    public static CollectionReference vocabListCollection(String userID) {
        return FirebaseFirestore.getInstance()
                .collection("vocab_data")
                .document(userID)
                .collection("list_vocab");
    }

    /**
     * Deletes a word for the signed-in user and prefers the sync repository when vocab_words is
     * allowed, returning right after subscribing. Otherwise it uses Firestore or the Realtime
     * Database. With the Realtime Database, a null folder or a null folder key makes the call do
     * nothing.
     */
    public static void deleteWord(Word word, VocabFolder vocabFolder) {
        if (!UserSession.isSignedIn() || word.getId() == null) {
            return;
        }
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, VocabEntryPoint.class);
            boolean on = component.syncKeyFilterProvider.get().isKeyAllowed("vocab_words");
            Timber.Forest l = Timber.Forest;
            l.tag("VOCAB_WRITE");
            l.d("routeBackendDelete on=%s id=%s word='%s'", on, word.getId(), word.getWord());

            if (on) {
                component.vocabSyncRepositoryProvider.get()
                        .deleteWord(word)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CallbackCompletableObserver(
                                new MultiTaskHandler(17),
                                new WordWriteTask(word, 0)
                        ));
                return;
            }
        } catch (Exception ignored) {
        }

        String userID = UserSession.getUserId();
        boolean isFirestoreBackend = App.instance.isFireStoreEnabled();

        if (isFirestoreBackend) {
            // Pack words stay in Firestore: their document is overwritten with a stub that carries
            // only deleted=true, the pack flag, the id and the folder id. Personal words are
            // deleted outright.
            if (word.isBelong4EPack()) {
                Word wordWrapper = new Word();
                wordWrapper.setDeleted(true);
                wordWrapper.setBelong4EPack(true);
                wordWrapper.setId(word.getId());
                wordWrapper.setFolderId(word.getFolderId());
                CollectionReference vocabListReference = vocabListCollection(userID);
                vocabListReference
                        .document(word.getId())
                        .set(
                                wordWrapper
                        );
            } else {
                CollectionReference vocabListReference = vocabListCollection(userID);
                vocabListReference
                        .document(word.getId())
                        .delete();
            }
            RecentVocabLoader.getInstance().removeWord(userID, word.getId());
        } else if (vocabFolder == null || vocabFolder.getKey() == null) {
            return;
        } else if (vocabFolder.isDownloaded()) {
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
            String packId = vocabFolder.getParentFolderID();
            String categoryId = vocabFolder.getKey();
            if (UserSession.isSignedIn() && word.getId() != null) {
                final String userID2 = UserSession.getUserId();
                VocabSyncManager.getInstance().saveWord(word);
                if (TextUtils.isEmpty(packId)) {
                    FirebaseDatabase.getInstance().getReference("users").child(userID2).child("downloaded_vocab")
                            .child((categoryId == null ? "" : categoryId))
                            .child(word.getId())
                            .setValue(word);
                } else {
                    FirebaseDatabase.getInstance().getReference("users").child(userID2).child("downloaded_vocab").child(packId).child((categoryId == null ? "" : categoryId)).child(word.getId()).setValue(word);
                }
            }
        } else {
            // Writing null removes the word node from the personal folder, and then the sync
            // manager and the recent list drop it by id.
            FirebaseDatabase.getInstance().getReference("users").child(userID).child("vocab").child("folders").child(vocabFolder.getKey()).child(word.getId()).setValue(null);
            VocabSyncManager.getInstance().removeWord(word.getId());
            RecentVocabLoader.getInstance().removeWord(userID, word.getId());
        }
    }

    /**
     * Updates an existing word with observeWordDetail on the sync repository when vocab_words is
     * allowed. MultiTaskHandler(20) receives errors and MultiTaskHandler(19) receives completion.
     * On the fallback paths, only the Realtime Database branch needs a non-null folder.
     */
    public static void updateWord(Word word, VocabFolder vocabFolder) {
        if (!UserSession.isSignedIn() || word.getId() == null) {
            return;
        }
        try {
            AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, VocabEntryPoint.class);
            if (component.syncKeyFilterProvider.get().isKeyAllowed("vocab_words")) {
                component.vocabSyncRepositoryProvider.get()
                        .observeWordDetail(word)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new CallbackCompletableObserver(
                                new MultiTaskHandler(20),
                                new MultiTaskHandler(19)
                        ));
                return;
            }
        } catch (Exception ignored) {
        }

        String userID = UserSession.getUserId();
        boolean isFirestoreBackend = App.instance.isFireStoreEnabled();

        if (isFirestoreBackend) {
            // Pack words are overwritten whole, while personal words change only the favorited
            // field. Firestore's update fails when the document does not exist.
            if (word.isBelong4EPack()) {
                CollectionReference vocabListReference = vocabListCollection(userID);
                vocabListReference
                        .document(word.getId())
                        .set(word);
            } else {
                CollectionReference vocabListReference = vocabListCollection(userID);
                vocabListReference
                        .document(word.getId())
                        .update(
                                "favorited",
                                word.isFavorited()
                        );
            }
        } else if (vocabFolder == null) {
            return;
        } else {
            VocabSyncManager.getInstance().saveWord(word);
            if (vocabFolder.isDownloaded()) {
                // Downloaded words are addressed by the word's own folder id rather than by the
                // folder key, using an empty string when that id is null.
                if (TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                    FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab")
                            .child((word.getFolderId() != null ? word.getFolderId() : ""))
                            .child(word.getId())
                            .setValue(word);
                } else {
                    FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab")
                            .child(vocabFolder.getParentFolderID())
                            .child((word.getFolderId() != null ? word.getFolderId() : ""))
                            .child(word.getId())
                            .setValue(word);
                }
            } else {
                // For personal folders only the favorited flag is written, and the rest of the
                // stored word stays unchanged.
                FirebaseDatabase.getInstance()
                        .getReference("users")
                        .child(userID)
                        .child("vocab")
                        .child("folders")
                        .child((vocabFolder.getKey() != null ? vocabFolder.getKey() : ""))
                        .child(word.getId())
                        .child("favorited")
                        .setValue(word.isFavorited());
            }
        }
    }

    /**
     * Pushes a word's review state, gated by the word_review key rather than vocab_words. A
     * skipped-learn word is marked as skipped; otherwise needsReviewAfterSync clears the skip
     * mark, and in every other case only the state is updated. Without the repository, the whole
     * word is written to Firestore or to its folder node in the Realtime Database.
     */
    public static void updateReviewState(Word word, boolean needsReviewAfterSync) {
        if (UserSession.isSignedIn()) {
            if (word != null) {
                if (word.getId() != null) {
                    try {

                        AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(App.instance, VocabEntryPoint.class);
                        if (component.syncKeyFilterProvider.get().isKeyAllowed("word_review")) {
                            if (word.isSkipLearn()) {
                                component.vocabSyncRepositoryProvider.get()
                                        .setWordSkip(word, true)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new CallbackCompletableObserver(new MultiTaskHandler(20),
                                                new MultiTaskHandler(19)));
                            } else if (needsReviewAfterSync) {
                                component.vocabSyncRepositoryProvider.get()
                                        .setWordSkip(word, false)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new CallbackCompletableObserver(new MultiTaskHandler(20),
                                                new MultiTaskHandler(19)));
                            } else {
                                component.vocabSyncRepositoryProvider.get()
                                        .updateWordState(word)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new CallbackCompletableObserver(new MultiTaskHandler(20),
                                                new MultiTaskHandler(19)));
                            }
                            // Returns only after a repository call; a false flag or a thrown
                            // exception falls through to the direct writes.
                            return;
                        }
                    } catch (Exception ignored) {
                    }

                    String userID = UserSession.getUserId();
                    boolean isFirestoreBackend = App.instance.isFireStoreEnabled();

                    if (isFirestoreBackend) {
                        final CollectionReference vocabListReference = vocabListCollection(userID);
                        vocabListReference
                                .document(word.getId())
                                .set(word);
                    } else {
                        // Here the folder comes from the word itself, not from a parameter as in
                        // the other write methods.
                        final VocabFolder vocabFolder = word.getVocabFolder();
                        VocabSyncManager.getInstance().saveWord(word);
                        if (vocabFolder.isDownloaded()) {
                            final String packId = vocabFolder.getParentFolderID();
                            final String categoryId = vocabFolder.getKey();
                            // Outside all-downloaded mode the path follows updateWord. When there
                            // is a parent folder, the word's folder id is used first, then the
                            // folder key, then an empty string.
                            if (!vocabFolder.isAllDownloadedMode()) {
                                if (TextUtils.isEmpty(vocabFolder.getParentFolderID())) {
                                    FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab")
                                            .child((vocabFolder.getKey() != null ? vocabFolder.getKey() : ""))
                                            .child(word.getId())
                                            .setValue(word);
                                } else {
                                    String folderId = word.getFolderId();
                                    if (TextUtils.isEmpty(folderId)) {
                                        folderId = vocabFolder.getKey();
                                    }
                                    if (TextUtils.isEmpty(folderId)) {
                                        folderId = "";
                                    }
                                    FirebaseDatabase.getInstance().getReference("users").child(userID).child("downloaded_vocab")
                                            .child(vocabFolder.getParentFolderID())
                                            .child(folderId)
                                            .child(word.getId())
                                            .setValue(word);
                                }
                            } else {
                                // In all-downloaded mode the folder key takes the parent position,
                                // and the word's own folder id names the child category.
                                FirebaseDatabase.getInstance()
                                        .getReference("users")
                                        .child(userID)
                                        .child("downloaded_vocab")
                                        .child(vocabFolder.getKey())
                                        .child(word.getFolderId())
                                        .child(word.getId())
                                        .setValue(word);
                            }
                        } else {
                            // Personal folders receive the whole word at
                            // users/{uid}/vocab/folders/{folderKey}/{wordId}.
                            String folderId = vocabFolder.getKey();
                            if (UserSession.isSignedIn() && word.getId() != null) {
                                String userID2 = UserSession.getUserId();
                                DatabaseReference baseReference2 = FirebaseDatabase.getInstance().getReference("users").child(userID2);
                                final DatabaseReference vocabReference2 = baseReference2.child("vocab");
                                final DatabaseReference foldersReference2 = vocabReference2.child("folders");
                                final DatabaseReference specificFolderReference2 = foldersReference2.child(folderId);
                                final DatabaseReference specificWordReference2 = specificFolderReference2.child(word.getId());
                                specificWordReference2.setValue(word);
                            }
                        }
                    }
                }
            }
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to VocabRepositoryCases.


    @Override
    public void run() {

    }
}
