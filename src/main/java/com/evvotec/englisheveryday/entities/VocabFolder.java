/*
 * Vocabulary folder model that Gson reads through SerializedName keys, that Firebase maps with the
 * annotated fields and getters left out, and that moves between screens as a Parcelable. Identity
 * comes from key, and also from firebaseId when testing for the default folder, which initDefault
 * builds. Some getters derive their value instead of returning a field: getCreatedAt falls back to
 * a numeric key, getParentFolderID prefers parentId, and isDownloaded is true for any pack.
 * writeToParcel and VocabFolder(Parcel) must keep the same field order, which differs from the
 * declaration order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;
import unnamed.NumericStrings;
import com.google.gson.annotations.SerializedName;

/**
 * Fields without a SerializedName, such as the selection, download and teacher flags, are set only
 * locally. They still travel through writeToParcel.
 */
public class VocabFolder implements Parcelable {
    /**
     * Key shared by initDefault and isDefault to mark the default folder; both Exclude annotations
     * keep the constant out of Realtime Database and Firestore mapping.
     */
    @com.google.firebase.firestore.Exclude
    @Exclude
    public static final String DEFAULT_ID = "1111";
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    @com.google.firebase.firestore.Exclude
    @Exclude
    private boolean iSelected;
    @SerializedName("isPack")
    private boolean isPack;
    @SerializedName("icon")
    private String icon;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("sync_state")
    private String sync_state;
    @SerializedName("quizlet_id")
    private String quizlet_id;
    @SerializedName("parentId")
    private String parentId;
    /**
     * Boxed so that an absent value stays null; getCreatedAt treats null and any value of 0 or
     * less alike and looks at key instead.
     */
    @SerializedName("createdAt")
    private Long createdAt;
    /**
     * Second source for the parent folder; getParentFolderID returns it only when parentId is null
     * or empty.
     */
    @com.google.firebase.firestore.Exclude
    @Exclude
    private String parentFolderID;
    @com.google.firebase.firestore.Exclude
    @Exclude
    private boolean belongTeacher;
    @com.google.firebase.firestore.Exclude
    @Exclude
    private boolean isDownloaded;
    @com.google.firebase.firestore.Exclude
    @Exclude
    private boolean isAllDownloadedMode;
    @SerializedName("localizeName")
    private String localizeName;
    @com.google.firebase.firestore.Exclude
    @Exclude
    private String wordCounter;
    /**
     * Read from JSON by Gson under source_collection_id yet excluded from Firebase mapping, so the
     * two serializers see different field sets.
     */
    @com.google.firebase.firestore.Exclude
    @Exclude
    @SerializedName("source_collection_id")
    private String sourceCollectionId;
    /**
     * Same split as sourceCollectionId: Gson reads firebaseId and Firebase ignores it, and
     * isDefault also checks it against DEFAULT_ID.
     */
    @com.google.firebase.firestore.Exclude
    @Exclude
    @SerializedName("firebaseId")
    private String firebaseId;

    public VocabFolder() {
    }

    /**
     * Builds the default folder with key DEFAULT_ID, so isDefault returns true, empty quizlet and
     * sync strings, and the current time as createdAt; the other fields keep their Java defaults.
     */
    public static VocabFolder initDefault() {
        VocabFolder folder = new VocabFolder();
        folder.setKey(DEFAULT_ID);
        folder.setName("Default");
        folder.setQuizlet_id("");
        folder.setSync_state("");
        folder.setCreatedAt(System.currentTimeMillis());
        return folder;
    }

    /**
     * Returns createdAt when it is set and positive; otherwise a numeric key is parsed as the
     * time, e.g. createdAt null with key "1500" gives 1500, and a non-numeric key gives 0. An
     * explicit createdAt of 0 also falls through to the key.
     */
    public long getCreatedAt() {
        if (createdAt != null && createdAt > 0)
            return createdAt;
        // fall back to a numeric key
        if (NumericStrings.isNumeric(key)) {
            return Long.valueOf(key);
        }
        return 0;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getFirebaseId() {
        return firebaseId;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getIsPack() {
        return isPack;
    }

    public String getKey() {
        return key;
    }

    public String getLocalizeName() {
        return localizeName;
    }

    public String getName() {
        return name;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getParentFolderID() {
        // parentId wins when it has text, e.g. parentId "" with parentFolderID "abc" returns
        // "abc", while parentId "p1" returns "p1" whatever parentFolderID holds.
        if (parentId != null && !parentId.isEmpty())
            return parentId;
        else return parentFolderID;
    }

    public String getParentId() {
        return parentId;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getQuizlet_id() {
        return quizlet_id;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getSourceCollectionId() {
        return sourceCollectionId;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getSync_state() {
        return sync_state;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getUser_id() {
        return user_id;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public String getWordCounter() {
        return wordCounter;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public boolean isAllDownloadedMode() {
        return isAllDownloadedMode;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public boolean isBelongTeacher() {
        return belongTeacher;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public boolean isDefault() {
        // Either identifier may carry the default marker, and with the constant on the left a null
        // key or firebaseId simply does not match.
        return DEFAULT_ID.equals(key) || DEFAULT_ID.equals(firebaseId);
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public boolean isDownloaded() {
        // A pack always reports as downloaded, so setDownloaded(false) has no visible effect while
        // isPack is true.
        return isDownloaded || isPack;
    }

    @com.google.firebase.firestore.Exclude
    @Exclude
    public boolean isSelected() {
        return iSelected;
    }

    public void setAllDownloadedMode(boolean allDownloadedMode) {
        isAllDownloadedMode = allDownloadedMode;
    }

    public void setBelongTeacher(boolean belongTeacher) {
        this.belongTeacher = belongTeacher;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public void setIsPack(boolean isPack) {
        this.isPack = isPack;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocalizeName(String localizeName) {
        this.localizeName = localizeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentFolderID(String parentFolderID) {
        this.parentFolderID = parentFolderID;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setQuizlet_id(String quizlet_id) {
        this.quizlet_id = quizlet_id;
    }

    public void setSelected(boolean selected) {
        iSelected = selected;
    }

    public void setSourceCollectionId(String sourceCollectionId) {
        this.sourceCollectionId = sourceCollectionId;
    }

    public void setSync_state(String sync_state) {
        this.sync_state = sync_state;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWordCounter(String wordCounter) {
        this.wordCounter = wordCounter;
    }

    /**
     * Copies only key, as the id, and parentId; the parentFolderID fallback used by
     * getParentFolderID is not applied here.
     */
    public SelveBex toSelveBex() {
        SelveBex selveBex = new SelveBex();
        selveBex.setId(key);
        selveBex.setParentId(parentId);
        return selveBex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, with localizeName third, is the contract that VocabFolder(Parcel)
        // follows, so fields must be added or moved on both sides together.
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.localizeName);
        dest.writeByte(this.isPack ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.user_id);
        dest.writeString(this.sync_state);
        dest.writeString(this.quizlet_id);
        dest.writeString(this.parentId);
        // The nullable createdAt is written as a presence byte, followed by the long only when
        // present, so null and 0 stay distinct.
        if (this.createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdAt);
        }
        // Booleans go out as 1 or 0 and are read back with any nonzero byte meaning true.
        dest.writeByte(this.iSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDownloaded ? (byte) 1 : (byte) 0);
        dest.writeString(this.parentFolderID);
        dest.writeByte(this.belongTeacher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAllDownloadedMode ? (byte) 1 : (byte) 0);
        dest.writeString(this.wordCounter);
        dest.writeString(this.sourceCollectionId);
        dest.writeString(this.firebaseId);
    }

    public VocabFolder(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.localizeName = in.readString();
        this.isPack = in.readByte() != 0;
        this.icon = in.readString();
        this.user_id = in.readString();
        this.sync_state = in.readString();
        this.quizlet_id = in.readString();
        this.parentId = in.readString();
        // Reads the presence byte first and consumes the long only when that byte was nonzero,
        // mirroring writeToParcel.
        if (in.readByte() == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = in.readLong();
        }
        this.iSelected = in.readByte() != 0;
        this.isDownloaded = in.readByte() != 0;
        this.parentFolderID = in.readString();
        this.belongTeacher = in.readByte() != 0;
        this.isAllDownloadedMode = in.readByte() != 0;
        this.wordCounter = in.readString();
        this.sourceCollectionId = in.readString();
        this.firebaseId = in.readString();
    }

    /**
     * Rebuilds a VocabFolder from a parcel through VocabFolder(Parcel); newArray only allocates.
     */
    public static final Creator<VocabFolder> CREATOR = new Creator<VocabFolder>() {
        @Override
        public VocabFolder createFromParcel(Parcel source) {
            return new VocabFolder(source);
        }

        @Override
        public VocabFolder[] newArray(int size) {
            return new VocabFolder[size];
        }
    };
}
