/*
 * Holds a reduced collection entry read from JSON by Gson: an id, names, an icon, a downloaded
 * flag, a parent id and a nested list of the same type. It is parcelled so the tree can be passed
 * between Android components. Unlike SelveBex, every getter returns the stored value as is, with
 * no language choice or URL rewriting.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SelveBexShort implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("icon")
    private String icon;

    @SerializedName("downloaded")
    private boolean downloaded;

    /**
     * May be null when the JSON omits the key; it is parcelled recursively with this class's
     * CREATOR.
     */
    @SerializedName("vocabularyCollections")
    private List<SelveBexShort> vocabularyCollections;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("vietName")
    private String vietName;

    /**
     * No-argument constructor so Gson can instantiate the entry before filling fields by
     * reflection.
     */
    public SelveBexShort() {
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<SelveBexShort> getVocabularyCollections() {
        return vocabularyCollections;
    }

    public void setVocabularyCollections(List<SelveBexShort> vocabularyCollections) {
        this.vocabularyCollections = vocabularyCollections;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getVietName() {
        return vietName;
    }

    public void setVietName(String vietName) {
        this.vietName = vietName;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a change on one side must be
     * mirrored on the other.
     */
    public SelveBexShort(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        icon = in.readString();
        downloaded = in.readByte() != 0;
        // Rebuilds children with this class's CREATOR; a null list written by writeTypedList comes
        // back as null.
        vocabularyCollections = in.createTypedArrayList(SelveBexShort.CREATOR);
        parentId = in.readString();
        vietName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeString(icon);
        // The boolean is stored as one byte, 1 for true and 0 for false, matching the readByte()
        // != 0 check when reading.
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeTypedList(vocabularyCollections);
        dest.writeString(parentId);
        dest.writeString(vietName);
    }

    /**
     * Used by Android to rebuild parcelled entries and by the Parcel constructor to rebuild nested
     * children.
     */
    public static final Parcelable.Creator<SelveBexShort> CREATOR = new Parcelable.Creator<SelveBexShort>() {
        @Override
        public SelveBexShort createFromParcel(Parcel in) {
            return new SelveBexShort(in);
        }

        @Override
        public SelveBexShort[] newArray(int size) {
            return new SelveBexShort[size];
        }
    };
}
