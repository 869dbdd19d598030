/*
 * Models one vocabulary entry: its text, notes, examples, phonetics, audio links, folder
 * membership and a spaced-repetition schedule. It travels through Gson under the serialized names,
 * through Firebase minus the excluded members, and between Android components as a Parcelable.
 * Display getters choose a note or example translation from the native language in AppPreferences,
 * preferring backend-supplied text unless the entry was edited. Quiz answers go through setAnswer,
 * which first moves the in-session quiz level and failure count and then, once the level reaches
 * the policy maximum or five failures pile up, changes the shared srTime schedule that isNewWord,
 * isMastered and isRequireReviewNow read.
 */
package com.evvotec.englisheveryday.entities;

import timber.log.Timber;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.firebase.database.Exclude;
import unnamed.AppPreferences;
import unnamed.LanguageNames;
import unnamed.QuizLevelPolicy;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;
import unnamed.UserLevel2;
import unnamed.WidgetTextHelper;

public class Word implements Parcelable, Cloneable {

    /**
     * About fifty years in milliseconds: 50 * 365 * 24 * 60 * 60 * 1000 = 1,576,800,000,000. The
     * long literal keeps the whole product in long arithmetic. isMastered treats a LEVEL11
     * schedule due later than now plus this span as mastered.
     */
    private static final long MASTERED_FAR_FUTURE_MS = 50L * 365 * 24 * 60 * 60 * 1000;

    @SerializedName("word")
    private String word = "";
    @SerializedName("note")
    private String note = "";
    @SerializedName("localizeNote")
    private String localizeNote = "";
    @SerializedName("localizeExample")
    private String localizeExample = "";
    @SerializedName("vietNote")
    private String vietNote = "";
    @SerializedName("vietExample")
    private String vietExample = "";
    /**
     * Form of the term as it appears inside the example sentence; getExampleForQuiz and
     * getExampleBlankTarget try it before the plain word. Unlike the other strings it starts as
     * null.
     */
    @SerializedName("exampleWord")
    private String exampleWord;

    @SerializedName("phonetic")
    private String phonetic = "";
    @SerializedName("usPhonetics")
    private String usPhonetics = "";
    @SerializedName("ukPhonetics")
    private String ukPhonetics = "";
    @SerializedName("usAudio")
    private String usAudio = "";
    @SerializedName("ukAudio")
    private String ukAudio = "";
    @SerializedName("example")
    private String example = "";

    /**
     * The backend fields are transient, so Gson's default rules and Java serialization skip them,
     * and Firebase ignores them through the exclusion annotations; they hold values only after
     * their setters run. When non-empty they win over the stored values in the quiz getters and in
     * the two translation pickers.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendWord;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendUsPhonetics;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendUkPhonetics;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendUsAudio;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendUkAudio;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendExample;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendExampleWord;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendLocalizeNote;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient String backendLocalizeExample;

    /**
     * Skipped by Firebase but still named for Gson and written to the Parcel.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    @SerializedName("firebaseId")
    private String firebaseId;
    /**
     * Sole identity key: equals and hashCode read only this value.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("createdAt")
    private long createdAt;
    @SerializedName("image")
    private String image;

    @SerializedName("sync_state")
    private String sync_state;

    /**
     * Nullable, so the Parcel writes a presence byte before the int to let null survive the round
     * trip.
     */
    @SerializedName("review_state")
    private Integer review_state;

    @SerializedName("deleted")
    private boolean deleted;
    @SerializedName("favorited")
    private boolean favorited;
    @SerializedName("edited")
    private boolean edited;

    @SerializedName("downloadedPackEdited")
    private boolean downloadedPackEdited;
    /**
     * Set to true by every quiz answer path; once true, getQuizLevel reports a stored level of 0
     * as 1.
     */
    @SerializedName("review_learn")
    private boolean review_learn;

    @SerializedName("skipLearn")
    private boolean skipLearn;
    @SerializedName("belong4EPack")
    private boolean belong4EPack;
    /**
     * Spaced-repetition schedule: getState gives the memory level and getDate a due time compared
     * against System.currentTimeMillis. Null means the word has never been scheduled, which
     * isNewWord counts as new.
     */
    @SerializedName("srTime")
    private SpacedRepetition srTime;

    @SerializedName("type")
    private String type;
    @SerializedName("level")
    private String level;

    /**
     * Set by commitSrs after a committed wrong answer above LEVEL1 and read by isJustDownLevel;
     * the next committed correct answer clears it and advances the schedule even when it is not
     * yet due.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    private boolean canLevelUpNow;
    /**
     * In-session quiz progress, kept out of Firebase but parceled; getQuizLevel reads null as 0.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    private Integer quizLevel = 0;
    @Exclude
    @com.google.firebase.firestore.Exclude
    private int failedNumberQuiz = 0;
    /**
     * Three-state flag: null until commitSrs sets it or after resetQuizBoxLevel, true after a
     * committed advance, false after a committed wrong answer.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    private Boolean isLevelUp = null;

    @Exclude
    @com.google.firebase.firestore.Exclude
    private VocabFolder vocabFolder;
    /**
     * Empty by default; getVocabFolder builds a folder keyed by this value when no folder is
     * attached.
     */
    @SerializedName("folderId")
    private String folderId = "";

    /**
     * Explicit override checked first by isMastered; transient, so of the persistence paths only
     * the Parcel carries it.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    private transient boolean mastered;

    /**
     * The quiz level is set to the maximum before the schedule advances, so the maximum is taken
     * for the word's state before this call; srTime then moves one step as if answered correctly.
     */
    public void markKnow() {
        this.review_learn = true;
        this.quizLevel = getMaxQuizLevel();
        srTime = SpacedRepetition.getNextMemoLevel(srTime, true);
    }

    public Word() {
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean canStartLearn() {
        return !isSkipLearn();
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isNewWord() {
        // New when unscheduled, at state 0 or below, or at state 1 with isLevelUp true; a state-1
        // word whose isLevelUp is null or false is not new.
        return this.srTime == null || srTime.getState() <= 0 || (srTime.getState() == 1 && isLevelUp() != null && isLevelUp());
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean canRemind() {
        // Reminders need the word not marked skipLearn and a schedule at state 2 or higher.
        return canStartLearn() && srTime != null && srTime.getState() >= 2;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isRequireReviewNow() {
        // Mastered words are never due, even when their date has passed.
        if (isMastered()) {
            return false;
        }

        // Due when the scheduled date is at or before now; an unscheduled word is never due.
        return srTime != null && srTime.getDate() <= System.currentTimeMillis();
    }

    public Word(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding, removing or
        // reordering a field on one side without the other shifts every later read.
        id = in.readString();
        word = in.readString();
        note = in.readString();
        localizeNote = in.readString();
        localizeExample = in.readString();
        vietNote = in.readString();
        vietExample = in.readString();
        phonetic = in.readString();
        usPhonetics = in.readString();
        ukPhonetics = in.readString();
        usAudio = in.readString();
        ukAudio = in.readString();
        example = in.readString();
        createdAt = in.readLong();
        image = in.readString();
        sync_state = in.readString();
        // Presence byte: 0 means null, any other value means an int follows.
        if (in.readByte() == 0) {
            review_state = null;
        } else {
            review_state = in.readInt();
        }
        deleted = in.readByte() != 0;
        favorited = in.readByte() != 0;
        edited = in.readByte() != 0;
        review_learn = in.readByte() != 0;
        skipLearn = in.readByte() != 0;
        belong4EPack = in.readByte() != 0;
        // The class loaders of SpacedRepetition here and VocabFolder below are passed so the
        // nested Parcelables can be rebuilt.
        srTime = in.readParcelable(SpacedRepetition.class.getClassLoader());
        type = in.readString();
        level = in.readString();
        canLevelUpNow = in.readByte() != 0;
        mastered = in.readByte() != 0;
        if (in.readByte() == 0) {
            quizLevel = null;
        } else {
            quizLevel = in.readInt();
        }
        failedNumberQuiz = in.readInt();
        byte tmpIsLevelUp = in.readByte();
        // Decodes the three-state flag: 0 is null, 1 is true, any other byte is false.
        isLevelUp = tmpIsLevelUp == 0 ? null : tmpIsLevelUp == 1;
        vocabFolder = in.readParcelable(VocabFolder.class.getClassLoader());
        folderId = in.readString();
        exampleWord = in.readString();

        // Of the backend fields only these three are read back; the others, and
        // downloadedPackEdited, keep their default values in a word rebuilt from a Parcel.
        backendExampleWord = in.readString();
        backendLocalizeNote = in.readString();
        backendLocalizeExample = in.readString();
        firebaseId = in.readString();
    }

    public static final Creator<Word> CREATOR = new Creator<Word>() {
        @Override
        public Word createFromParcel(Parcel in) {
            return new Word(in);
        }

        @Override
        public Word[] newArray(int size) {
            return new Word[size];
        }
    };

    public SpacedRepetition getSrTime() {
        return srTime;
    }

    public void setSrTime(SpacedRepetition srTime) {
        this.srTime = srTime;
    }

    public String getVietExample() {
        return vietExample;
    }

    public void setVietExample(String vietExample) {
        this.vietExample = vietExample;
    }

    /**
     * Returns "" for a null or unsupported language and for any edited entry, so edits hide every
     * translation. Otherwise the backend note wins for every language, then localizeNote for
     * non-Vietnamese or vietNote for Vietnamese; an empty candidate falls through to "".
     */
    private String pickNoteTranslation(String learn, boolean isVi) {
        if (learn == null) {
            AppPreferences preferences = AppPreferences.instance;
            return "";
        }
        if (!AppPreferences.SUPPORTED_LANGUAGES.contains(learn)) {
            return "";
        }
        if (isDownloadedPackEdited()) {
            return "";
        }
        if (!TextUtils.isEmpty(backendLocalizeNote)) {
            return backendLocalizeNote;
        }
        if (!isVi && !TextUtils.isEmpty(localizeNote)) {
            return localizeNote;
        }
        if (isVi && !TextUtils.isEmpty(vietNote)) {
            return vietNote;
        }
        return "";
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getNoteForDisplay() {
        // A null note is shown as an empty string.
        String localNote = note == null ? "" : note;

        String learn = AppPreferences.getInstance().getNativeLanguage();
        boolean isVi = "vi".equalsIgnoreCase(learn);

        String translation = pickNoteTranslation(learn, isVi);
        if (TextUtils.isEmpty(translation)) {
            return localNote;
        }
        // English readers get the bare note even when a translation was found.
        if ("en".equalsIgnoreCase(learn)) {
            return localNote;
        }

        // Builds the note, a newline, the language's display name, a space and the translation in
        // that order, then trims the ends.
        return StringUtils
                .builder(localNote, "\n")
                .append(LanguageNames.displayName(learn))
                .append(" ")
                .append(translation)
                .toString().trim();
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getNoteForDisplayQuiz() {
        // Quiz text uses only the base note, never a translation, and maps null to "".
        if (TextUtils.isEmpty(note)) {
            return "";
        } else {
            return note;
        }
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getExampleDisplay() {
        // Same flow as getNoteForDisplay, using the example and pickExampleTranslation.
        String en = example == null ? "" : example;

        String learn = AppPreferences.getInstance().getNativeLanguage();
        boolean isVi = "vi".equalsIgnoreCase(learn);

        String translation = pickExampleTranslation(learn, isVi);
        if (TextUtils.isEmpty(translation)) {
            return en;
        }
        if ("en".equalsIgnoreCase(learn)) {
            return en;
        }

        return StringUtils
                .builder(en, "\n")
                .append(LanguageNames.displayName(learn))
                .append(" ")
                .append(translation)
                .toString().trim();
    }

    /**
     * Mirrors pickNoteTranslation for examples: backendLocalizeExample first, then localizeExample
     * or vietExample by language, with all of them suppressed for edited entries.
     */
    private String pickExampleTranslation(String learn, boolean isVi) {
        if (learn == null) {
            AppPreferences preferences = AppPreferences.instance;
            return "";
        }
        if (!AppPreferences.SUPPORTED_LANGUAGES.contains(learn)) {
            return "";
        }
        if (isDownloadedPackEdited()) {
            return "";
        }
        if (!TextUtils.isEmpty(backendLocalizeExample)) {
            return backendLocalizeExample;
        }
        if (!isVi && !TextUtils.isEmpty(localizeExample)) {
            return localizeExample;
        }
        if (isVi && !TextUtils.isEmpty(vietExample)) {
            return vietExample;
        }
        return "";
    }

    /**
     * Translation alone, without the base note; English returns "" before any lookup, and
     * exampleTranslationOnly below works the same way.
     */
    public String noteTranslationOnly() {
        String learn = AppPreferences.getInstance().getNativeLanguage();
        if ("en".equalsIgnoreCase(learn)) {
            return "";
        }
        boolean isVi = "vi".equalsIgnoreCase(learn);
        return pickNoteTranslation(learn, isVi);
    }

    public String exampleTranslationOnly() {
        String learn = AppPreferences.getInstance().getNativeLanguage();
        if ("en".equalsIgnoreCase(learn)) {
            return "";
        }
        boolean isVi = "vi".equalsIgnoreCase(learn);
        return pickExampleTranslation(learn, isVi);
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLocalizeNote() {
        return this.localizeNote;
    }

    public void setLocalizeNote(String note) {
        this.localizeNote = note;
    }

    public void setLocalizeExample(String localizeExample) {
        this.localizeExample = localizeExample;
    }

    public String getLocalizeExample() {
        return localizeExample;
    }

    public String getVietNote() {
        return vietNote;
    }

    public void setVietNote(String vietNote) {
        this.vietNote = vietNote;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getDefinition() {
        // Returns the first non-empty of: Vietnamese note (Vietnamese users only), note,
        // Vietnamese example (Vietnamese users only), example, else "". It asks isVietnamese
        // rather than the native language the display getters read.
        AppPreferences appPreferences = AppPreferences.getInstance();
        if (appPreferences.isVietnamese() && !TextUtils.isEmpty(vietNote)) {
            return vietNote;
        } else if (!TextUtils.isEmpty(note)) {
            return note;
        } else if (appPreferences.isVietnamese() && !TextUtils.isEmpty(vietExample)) {
            return vietExample;
        } else if (!TextUtils.isEmpty(example)) {
            return example;
        } else {
            return "";
        }
    }

    /**
     * Stamps createdAt with the current time; id stays null until setId, and words with null ids
     * all compare equal to each other.
     */
    public Word(String word, String note, String phonetic, String example) {
        this.word = word;
        this.note = note;
        this.example = example;
        this.phonetic = phonetic;
        this.createdAt = System.currentTimeMillis();
        this.sync_state = "";
        this.folderId = "";
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getExampleWord() {
        return exampleWord;
    }

    public void setExampleWord(String exampleWord) {
        this.exampleWord = exampleWord;
    }

    public String getId() {
        return id;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }


    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createAt) {
        this.createdAt = createAt;
    }

    public Integer getreview_state() {
        return review_state;
    }

    public void setreview_state(Integer review_state) {
        this.review_state = review_state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: nullable Integers get a
        // presence byte and each boolean takes one byte.
        dest.writeString(id);
        dest.writeString(word);
        dest.writeString(note);
        dest.writeString(localizeNote);
        dest.writeString(localizeExample);
        dest.writeString(vietNote);
        dest.writeString(vietExample);
        dest.writeString(phonetic);
        dest.writeString(usPhonetics);
        dest.writeString(ukPhonetics);
        dest.writeString(usAudio);
        dest.writeString(ukAudio);
        dest.writeString(example);
        dest.writeLong(createdAt);
        dest.writeString(image);
        dest.writeString(sync_state);
        if (review_state == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(review_state);
        }
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeByte((byte) (favorited ? 1 : 0));
        dest.writeByte((byte) (edited ? 1 : 0));
        dest.writeByte((byte) (review_learn ? 1 : 0));
        dest.writeByte((byte) (skipLearn ? 1 : 0));
        dest.writeByte((byte) (belong4EPack ? 1 : 0));
        dest.writeParcelable(srTime, flags);
        dest.writeString(type);
        dest.writeString(level);
        dest.writeByte((byte) (canLevelUpNow ? 1 : 0));
        dest.writeByte((byte) (mastered ? 1 : 0));
        if (quizLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quizLevel);
        }
        dest.writeInt(failedNumberQuiz);
        // 0 for null, 1 for true, 2 for false, matching the decode in the Parcel constructor.
        dest.writeByte((byte) (isLevelUp == null ? 0 : isLevelUp ? 1 : 2));
        dest.writeParcelable(vocabFolder, flags);
        dest.writeString(folderId);
        dest.writeString(exampleWord);

        dest.writeString(backendExampleWord);
        dest.writeString(backendLocalizeNote);
        dest.writeString(backendLocalizeExample);
        dest.writeString(firebaseId);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean getDownloadedPackEdited() {
        return this.downloadedPackEdited;
    }

    public boolean getEdited() {
        return this.edited;
    }

    public boolean isFavorited() {
        return this.favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isDownloadedPackEdited() {
        // Either flag counts, and the translation pickers treat a true result as a reason to
        // return no translation.
        return edited || downloadedPackEdited;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void setDownloadedPackEdited(boolean downloadedPackEdited) {
        // Both flags are set together, so clearing this also clears edited.
        this.downloadedPackEdited = downloadedPackEdited;
        this.edited = downloadedPackEdited;
    }

    public boolean isreview_learn() {
        return review_learn;
    }

    public void setreview_learn(boolean review_learn) {
        this.review_learn = review_learn;
    }

    public boolean isBelong4EPack() {
        // An attached folder's downloaded state overrides the stored belong4EPack flag.
        if (vocabFolder != null) {
            return vocabFolder.isDownloaded();
        } else {
            return belong4EPack;
        }
    }

    public void setBelong4EPack(boolean belong4EPack) {
        this.belong4EPack = belong4EPack;
    }


    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getSync_state() {
        return sync_state;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void setSync_state(String sync_state) {
        this.sync_state = sync_state;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public long getTimeReviewLearn() {
        // 0 when unscheduled; otherwise the schedule's due time.
        if (srTime == null)
            return 0;
        return srTime.getDate();
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isMastered() {
        // The explicit flag wins; otherwise mastery needs state LEVEL11 and a due date more than
        // MASTERED_FAR_FUTURE_MS past now.
        if (mastered) {
            return true;
        }
        SpacedRepetition sr = srTime;
        if (sr == null) {
            return false;
        }
        return sr.getState() == UserLevel2.LEVEL11.getId()
                && sr.getDate() > System.currentTimeMillis() + MASTERED_FAR_FUTURE_MS;
    }

    public void setMastered(boolean mastered) {
        this.mastered = mastered;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public VocabFolder getVocabFolder() {
        VocabFolder folder = vocabFolder;
        if (folder == null) {
            // Built on the fly from the stored folder fields, not cached.
            folder = new VocabFolder();
            folder.setKey(folderId);
            folder.setIsPack(belong4EPack);
        }
        return folder;
    }

    public String getFolderId() {
        return folderId;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void setVocabFolder(VocabFolder vocabFolder) {
        this.vocabFolder = vocabFolder;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void backToLevel1() {
        // Unscheduled words and states 1 or below are left unchanged.
        if (srTime == null || srTime.getState() <= 1)
            return;

        // Changes the schedule object in place, so a copy made by clone, which shares srTime, sees
        // the change too.
        srTime.setState(UserLevel2.LEVEL1.getId());
        srTime.setDate(WidgetTextHelper.hourOffsetMillis(0));
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void backToPrevLevel() {
        if (srTime == null || srTime.getState() <= 1)
            return;
        // Above state 6 the word drops straight to LEVEL5; after a committed advance (isLevelUp
        // true) and above 2 it falls two steps; otherwise one. State 4 becomes 2 after an advance
        // and 3 otherwise, while state 2 after an advance becomes 1.
        if (srTime.getState() > 6) {
            srTime.setState(UserLevel2.LEVEL5.getId());
        } else if (isLevelUp() != null && isLevelUp() && srTime.getState() > 2) {
            srTime.setState(srTime.getState() - 2);
        } else {
            srTime.setState(srTime.getState() - 1);
        }

        // The due date is reset in every branch, with the same call as backToLevel1.
        srTime.setDate(WidgetTextHelper.hourOffsetMillis(0));
    }


    @Override
    public boolean equals(Object obj) {
        // Equality rests on id alone: two words with equal ids are equal whatever their text, and
        // two words with null ids are equal too.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Word)) {
            return false;
        }

        Word w = (Word) obj;

        if (id != null) {
            return id.equals(w.id);
        } else {
            return w.id == null;
        }

    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes and every null id hashes to 0.
        if (id != null) {
            return id.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public Word clone() {
        Word word = null;

        try {
            // Object.clone copies field references, so srTime and vocabFolder are shared with the
            // copy; the AssertionError cannot be reached because the class implements Cloneable.
            word = (Word) super.clone();

        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError();
        }

        return word;
    }

    public String getLevel() {
        // A null level here, and a null type in getType, read as "".
        if (level == null) {
            return "";
        }
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        if (type == null) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUkAudio() {
        return ukAudio;
    }

    public String getUkPhonetics() {
        return ukPhonetics;
    }

    public void setUkPhonetics(String ukPhonetics) {
        this.ukPhonetics = ukPhonetics;
    }

    public String getUsAudio() {
        return usAudio;
    }

    public void setUsAudio(String usAudio) {
        this.usAudio = usAudio;
    }

    public void setUkAudio(String ukAudio) {
        this.ukAudio = ukAudio;
    }

    public String getUsPhonetics() {
        return usPhonetics;
    }

    public void setUsPhonetics(String usPhonetics) {
        this.usPhonetics = usPhonetics;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getTerm() {
        return word == null ? "" : word;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public int getMaxQuizLevel() {
        // Uses the shared policy; the maximum depends on isNewWord, so it can change whenever
        // srTime or isLevelUp changes.
        return getMaxQuizLevel(QuizLevelPolicy.shared());
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public int getMaxQuizLevel(QuizLevelPolicy policy) {
        return policy.maxQuizLevel(isNewWord());
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public int getQuizLevel() {
        // null reads as 0, and a stored 0 reads as 1 once review_learn is true. Example: quizLevel
        // 0 with review_learn true gives 1; with review_learn false it gives 0.
        if (quizLevel == null) {
            return 0;
        }

        if (quizLevel == 0 && isreview_learn()) {
            return 1;
        }

        return quizLevel;
    }

    /**
     * Phục hồi trạng thái phiên quiz.
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    public void restoreQuizSessionState(int quizLevel, int failedNumberQuiz, boolean reviewLearn) {
        // Writes the three session values directly, bypassing the adjustments in getQuizLevel and
        // applyQuizLevel; isLevelUp and canLevelUpNow are left as they are.
        this.quizLevel = quizLevel;
        this.failedNumberQuiz = failedNumberQuiz;
        this.review_learn = reviewLearn;
    }

    public void setQuizLevel(int quizLevel) {
        this.quizLevel = quizLevel;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void setCanLevelUpNow(boolean canLevelUp) {
        this.canLevelUpNow = canLevelUp;
    }

    public void resetQuizBoxLevel() {
        // Clearing isLevelUp also changes isNewWord for state-1 words and disables the two-step
        // drop in backToPrevLevel.
        quizLevel = 0;
        isLevelUp = null;
        failedNumberQuiz = 0;
    }

    public void incrementQuizLevelOnly() {
        // Builds on the effective level, so a stored 0 with review_learn already true becomes 2,
        // not 1.
        quizLevel = getQuizLevel() + 1;
        review_learn = true;
    }

    public void decrementQuizLevelOnly() {
        // Never goes below 1: levels 0 and 1 stay put and 3 becomes 2. The failure count resets to
        // 0 in every case.
        final int current = getQuizLevel();
        if (current > 1) {
            quizLevel = current - 1;
        }
        failedNumberQuiz = 0;
    }

    public void failOnceNoLevelChange() {
        // Counts a miss without lowering the level; the fifth miss sets the level to the policy
        // maximum so a later commitSrs will act.
        failedNumberQuiz++;
        if (failedNumberQuiz >= 5) {
            quizLevel = getMaxQuizLevel();
        }
        review_learn = true;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isNotSure() {
        // Unsure means two or more misses in this session on a word at schedule state 3 or higher.
        return failedNumberQuiz >= 2 && srTime != null && srTime.getState() >= 3;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public Boolean isLevelUp() {
        return isLevelUp;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public boolean isJustDownLevel() {
        // Reports the flag commitSrs sets after a committed wrong answer above LEVEL1.
        return canLevelUpNow;
    }

    public void setCanLevelUpNow() {
        this.canLevelUpNow = true;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public int getFailedNumberQuiz() {
        return failedNumberQuiz;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getWordForQuiz() {
        // The backend spelling wins when non-empty.
        if (!TextUtils.isEmpty(backendWord)) {
            return backendWord;
        } else {
            return word;
        }
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getExampleForQuiz() {
        String term = getWordForQuiz();
        // A null or blank quiz word yields null before any matching.
        String wordRefSafe = term != null ? term.toLowerCase().trim() : "";

        if (wordRefSafe.isEmpty()) {
            return null;
        }

        // The example forms are lowercased and trimmed for case-insensitive substring checks;
        // contains also matches inside longer words, so "up" matches "cup".
        String bewt = null;
        if (!TextUtils.isEmpty(backendExampleWord)) {
            bewt = backendExampleWord.toLowerCase().trim();
        }

        String ewt = null;
        if (!TextUtils.isEmpty(exampleWord)) {
            ewt = exampleWord.toLowerCase().trim();
        }

        if (!TextUtils.isEmpty(example)) {
            String exampleLower = example.toLowerCase();
            if (bewt != null && exampleLower.contains(bewt)) {
                return example;
            }
            if (ewt != null && exampleLower.contains(ewt)) {
                return example;
            }
            if (exampleLower.contains(wordRefSafe)) {
                return example;
            }
            if (allTokensPresent(exampleLower, wordRefSafe)) {
                return example;
            }
        }

        if (!TextUtils.isEmpty(backendExample)) {
            String backendExampleLower = backendExample.toLowerCase();
            if (bewt != null && backendExampleLower.contains(bewt)) {
                return backendExample;
            }
            if (ewt != null && backendExampleLower.contains(ewt)) {
                return backendExample;
            }
            if (backendExampleLower.contains(wordRefSafe)) {
                return backendExample;
            }
            if (allTokensPresent(backendExampleLower, wordRefSafe)) {
                return backendExample;
            }
        }

        // No sentence matched: a debug line with the inputs is logged under the VocabMaster tag
        // and null is returned.
        Timber.Forest logger = Timber.Forest;
        logger.tag("VocabMaster");
        logger.d(
                "exampleForQuiz NULL [%s] wordRef=%s ewt=%s bewt=%s example=%s", word, wordRefSafe, ewt, bewt, example);
        return null;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getExampleBlankTarget() {
        // Word to blank out in the example, in the same priority as the matching in
        // getExampleForQuiz: backend example form, example form, then the quiz word.
        if (!TextUtils.isEmpty(backendExampleWord)) {
            return backendExampleWord;
        }
        if (!TextUtils.isEmpty(exampleWord)) {
            return exampleWord;
        }
        return getWordForQuiz();
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    private boolean allTokensPresent(String text, String term) {
        if (TextUtils.isEmpty(term)) {
            return false;
        }
        // Splits on runs of whitespace and skips placeholder tokens (someone, something, one, sb,
        // sth) and any token with an apostrophe; each remaining token must appear as a substring.
        // A term made only of skipped tokens, such as "sth", passes.
        String[] wordsSplit = term.trim().split("\\s+");
        for (String w : wordsSplit) {
            if (w.isEmpty() || w.contains("'") || w.equals("someone") || w.equals("something")
                    || w.equals("one") || w.equals("sb") || w.equals("sth")) {
                continue;
            }
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getUsAudioForQuiz() {
        // The backend audio link wins when non-empty; getUkAudioForQuiz below follows the same
        // rule.
        if (!TextUtils.isEmpty(backendUsAudio)) {
            return backendUsAudio;
        } else {
            return usAudio;
        }
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getUkAudioForQuiz() {
        if (!TextUtils.isEmpty(backendUkAudio)) {
            return backendUkAudio;
        } else {
            return ukAudio;
        }
    }

    public void setAnswer(boolean isCorrect) {
        // Order matters: commitSrs reads the quizLevel and failedNumberQuiz that applyQuizLevel
        // has just updated.
        applyQuizLevel(isCorrect);
        commitSrs(isCorrect);
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void applyQuizLevel(boolean isCorrect) {
        // Correct answers raise the effective level by one. Wrong answers count a failure, lower
        // the level by one when above 1, and on the fifth failure jump to the maximum. Example:
        // level 3 with four earlier failures, answered wrong, becomes 2 and then the policy
        // maximum.
        if (isCorrect) {
            quizLevel = getQuizLevel() + 1;
        } else {
            failedNumberQuiz++;

            if (getQuizLevel() > 1) {
                quizLevel = getQuizLevel() - 1;
            }

            if (failedNumberQuiz >= 5) {
                quizLevel = getMaxQuizLevel();
            }
        }

        review_learn = true;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public void commitSrs(boolean isCorrect) {
        // Acts only once the session is finished, meaning the stored level has reached the maximum
        // or five failures are counted; any other call returns without touching the schedule.
        boolean isMaxQuizLevel = failedNumberQuiz >= 5;

        if (quizLevel < getMaxQuizLevel() && !isMaxQuizLevel) {
            return;
        }

        if (srTime != null) {
            // Wrong: isLevelUp becomes false, canLevelUpNow is set unless the state is LEVEL1, and
            // the schedule is passed to getNextMemoLevel with false.
            if (!isCorrect) {
                isLevelUp = false;
                if (srTime.getObjectState().getId() != UserLevel2.LEVEL1.getId()) {
                    setCanLevelUpNow();
                } else {
                    isLevelUp = false;
                }
                srTime = SpacedRepetition.getNextMemoLevel(srTime, false);
            } else if (canLevelUpNow) {
                canLevelUpNow = false;
                srTime = SpacedRepetition.getNextMemoLevel(srTime, true);
            } else {
                // Otherwise a correct answer advances the schedule only when it is due, so
                // reviewing early leaves it unchanged.
                if (isRequireReviewNow()) {
                    isLevelUp = true;
                    srTime = SpacedRepetition.getNextMemoLevel(srTime, true);
                }
            }
        } else {
            // An unscheduled word gets a schedule only from a correct answer, taken from
            // getNextMemoLevel called with null; a wrong answer leaves srTime null.
            if (isCorrect) {
                isLevelUp = true;
                srTime = SpacedRepetition.getNextMemoLevel(srTime, isCorrect);
            }
        }
    }

    public boolean isSkipLearn() {
        return skipLearn;
    }

    public void setSkipLearn(boolean skipLearn) {
        this.skipLearn = skipLearn;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendWord() {
        return backendWord;
    }

    public void setBackendWord(String backendWord) {
        this.backendWord = backendWord;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendUsPhonetics() {
        return backendUsPhonetics;
    }

    public void setBackendUsPhonetics(String backendUsPhonetics) {
        this.backendUsPhonetics = backendUsPhonetics;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendUkPhonetics() {
        return backendUkPhonetics;
    }

    public void setBackendUkPhonetics(String backendUkPhonetics) {
        this.backendUkPhonetics = backendUkPhonetics;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendUsAudio() {
        return backendUsAudio;
    }

    public void setBackendUsAudio(String backendUsAudio) {
        this.backendUsAudio = backendUsAudio;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendUkAudio() {
        return backendUkAudio;
    }

    public void setBackendUkAudio(String backendUkAudio) {
        this.backendUkAudio = backendUkAudio;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendExample() {
        return backendExample;
    }

    public void setBackendExample(String backendExample) {
        this.backendExample = backendExample;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendExampleWord() {
        return backendExampleWord;
    }

    public void setBackendExampleWord(String backendExampleWord) {
        this.backendExampleWord = backendExampleWord;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendLocalizeNote() {
        // Null reads as "" in this getter and getBackendLocalizeExample, unlike the other backend
        // getters.
        return backendLocalizeNote == null ? "" : backendLocalizeNote;
    }

    public void setBackendLocalizeNote(String backendLocalizeNote) {
        this.backendLocalizeNote = backendLocalizeNote;
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    public String getBackendLocalizeExample() {
        return backendLocalizeExample == null ? "" : backendLocalizeExample;
    }

    public void setBackendLocalizeExample(String backendLocalizeExample) {
        this.backendLocalizeExample = backendLocalizeExample;
    }

}
