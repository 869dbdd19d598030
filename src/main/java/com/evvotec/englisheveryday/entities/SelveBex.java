/*
 * Holds one vocabulary collection entry read from JSON by Gson, with a nested list of child
 * entries of the same type. It is parcelled so it can be passed between Android components, and it
 * is also exposed through the ContentPack interface. getDisplayName picks the Vietnamese name when
 * the app preference says Vietnamese, and the image getters pass stored URLs through
 * AudioHostRemapper on every read while the setters store raw values. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, and child entries are parcelled
 * recursively through CREATOR.
 */
package com.evvotec.englisheveryday.entities;

import app.feed.AudioHostRemapper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ContentPack;
import com.google.gson.annotations.SerializedName;

public class SelveBex implements Parcelable, ContentPack {

    @SerializedName("id")
    private String id;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("icon")
    private String icon;

    /**
     * Raw flag from JSON; hasChildrens() also counts a non-empty child list, while
     * isHasChildrens() returns only this flag.
     */
    @SerializedName("hasChildrens")
    private boolean hasChildrens;

    @SerializedName("downloaded")
    private boolean downloaded;

    @SerializedName("belongTeacher")
    private boolean belongTeacher;

    /**
     * May be null when the JSON omits the key; it is parcelled recursively with this class's
     * CREATOR.
     */
    @SerializedName("vocabularyCollections")
    private List<SelveBex> vocabularyCollections;

    @SerializedName("parentId")
    private String parentId;

    @SerializedName("vietName")
    private String vietName;

    @SerializedName("deepLink")
    private String deepLink;

    @SerializedName("background")
    private String background;

    @SerializedName("downloadNumber")
    private int downloadNumber;

    @SerializedName("wordNumber")
    private int wordNumber;

    @SerializedName("freeDownload")
    private boolean freeDownload;

    /**
     * No-argument constructor so Gson can instantiate the entry before filling fields by
     * reflection.
     */
    public SelveBex() {
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isFreeDownload() {
        return freeDownload;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        // TextUtils.isEmpty covers both null and "", so with the Vietnamese preference on and
        // vietName empty the English displayName is still returned.
        if(AppPreferences.getInstance().isVietnamese() && !TextUtils.isEmpty(vietName)) {
            return vietName;
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isHasChildrens() {
        return hasChildrens;
    }

    public void setHasChildrens(boolean hasChildrens) {
        this.hasChildrens = hasChildrens;
    }

    /**
     * The stored icon is passed through AudioHostRemapper.rewriteImageUrl on every read; setIcon stores the value as
     * given.
     */
    public String getIcon() {
        return AudioHostRemapper.getInstance().rewriteImageUrl(icon);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isBelongTeacher() {
        return belongTeacher;
    }

    public List<SelveBex> getVocabularyCollections() {
        return vocabularyCollections;
    }

    public void setVocabularyCollections(List<SelveBex> vocabularyCollections) {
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

    @Override
    public String getDeepLink() {
        return deepLink;
    }

    /**
     * Raw count; the String variant below is for display.
     */
    public int getDownloadNumberInt() {
        return downloadNumber;
    }

    public String getDownloadNumber() {
        // Zero or negative counts give "" so nothing is shown; a positive count is formatted by
        // CommonUtils.formatCount.
        if(downloadNumber > 0) return util.CommonUtils.formatCount(downloadNumber);
        return "";
    }

    public String getWordNumber() {
        if(wordNumber > 0) return util.CommonUtils.formatCount(wordNumber);
        return "";
    }

    public int getWordNumberInt() {
        return wordNumber;
    }

    public boolean hasChildrens() {
        // True when either source says so, e.g. flag false but a list of 3 children gives true; a
        // null or empty list with flag false gives false.
        return hasChildrens || (vocabularyCollections != null && vocabularyCollections.size() > 0);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, with each boolean stored as one
     * byte where non-zero means true; any field added or moved must be changed in both places.
     */
    public SelveBex(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        icon = in.readString();
        hasChildrens = in.readByte() != 0;
        downloaded = in.readByte() != 0;
        belongTeacher = in.readByte() != 0;
        // Rebuilds children with this class's CREATOR; a null list written by writeTypedList comes
        // back as null.
        vocabularyCollections = in.createTypedArrayList(SelveBex.CREATOR);
        parentId = in.readString();
        vietName = in.readString();
        deepLink = in.readString();
        background = in.readString();
        downloadNumber = in.readInt();
        wordNumber = in.readInt();
        freeDownload = in.readByte() != 0;
    }

    @Override
    public String getName() {
        // Returns the stored displayName without the Vietnamese substitution that getDisplayName
        // applies.
        return displayName;
    }

    @Override
    public String getThumb() {
        // Same remapped value as getIcon; the background below is remapped the same way.
        return AudioHostRemapper.getInstance().rewriteImageUrl(icon);
    }

    @Override
    public String getBackground() {
        return AudioHostRemapper.getInstance().rewriteImageUrl(background);
    }

    @Override
    public boolean isCompletedPack() {
        // This type tracks no progress, so the ContentPack progress methods return false or 0.
        return false;
    }

    @Override
    public int getPackCount() {
        return 0;
    }

    @Override
    public int getPackCompletedCount() {
        return 0;
    }

    @Override
    public int getCompetedNumber() {
        return 0;
    }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order must match the Parcel constructor field for field.
    dest.writeString(id);
    dest.writeString(displayName);
    dest.writeString(icon);
    dest.writeByte((byte) (hasChildrens ? 1 : 0));
    dest.writeByte((byte) (downloaded ? 1 : 0));
    dest.writeByte((byte) (belongTeacher ? 1 : 0));
    dest.writeTypedList(vocabularyCollections);
    dest.writeString(parentId);
    dest.writeString(vietName);
    dest.writeString(deepLink);
    dest.writeString(background);
    dest.writeInt(downloadNumber);
    dest.writeInt(wordNumber);
    dest.writeByte((byte) (freeDownload ? 1 : 0));
  }

  /**
   * Used both by Android to rebuild parcelled entries and by the Parcel constructor to rebuild
   * nested children.
   */
  public static final Parcelable.Creator<SelveBex> CREATOR = new Parcelable.Creator<SelveBex>() {
    @Override
    public SelveBex createFromParcel(Parcel in) {
      return new SelveBex(in);
    }

    @Override
    public SelveBex[] newArray(int size) {
      return new SelveBex[size];
    }
  };
}
