/*
 * Holds one vocabulary entry that Gson fills from JSON keys such as "word", "review_state" and
 * "folder_id", and that Android can pass between components as a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two must change
 * together. Equality and hashing look only at id, so list and set lookups treat entries with the
 * same id as the same word.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseWord implements Parcelable {
    /**
     * Lets Android rebuild a BaseWord from a Parcel by handing it to the Parcel constructor;
     * newArray only sizes an empty array.
     */
    public static final Creator<BaseWord> CREATOR = new Creator<BaseWord>() {
        @Override
        public BaseWord createFromParcel(Parcel source) {
            return new BaseWord(source);
        }

        @Override
        public BaseWord[] newArray(int size) {
            return new BaseWord[size];
        }
    };
    @SerializedName("id")
    private String id;
    @SerializedName("word")
    private String word = "";
    @SerializedName("downloaded_vocab")
    private boolean downloaded_vocab;
    @SerializedName("parent_id")
    private String parent_id;

    /**
     * Boxed Integer so it can be null, which is why it goes through writeValue/readValue, which
     * carry null, instead of writeInt.
     */
    @SerializedName("review_state")
    private Integer review_state;
    @SerializedName("folder_id")
    private String folder_id;
    @SerializedName("mode")
    private String mode;
    @SerializedName("src")
    private String src;
    @SerializedName("example")
    private String example;

    public BaseWord() {
    }

    /**
     * Reads id, word, review_state, mode, folder_id, parent_id, downloaded_vocab, src, example in
     * that order; swapping two string reads would put values in the wrong fields without any
     * error. downloaded_vocab arrives as a byte, and any nonzero value means true.
     */
    public BaseWord(Parcel in) {
        this.id = in.readString();
        this.word = in.readString();
        this.review_state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mode = in.readString();
        this.folder_id = in.readString();
        this.parent_id = in.readString();
        this.downloaded_vocab = in.readByte() != 0;
        this.src= in.readString();
        this.example = in.readString();
    }

    /**
     * The parameter order differs from the field order: the second argument is folder_id and the
     * fifth is word. For example, new BaseWord("1", "f", "p", false, "apple", "ex", 0, "m", "s")
     * sets word to "apple" and folder_id to "f".
     */
    public BaseWord(String id, String folder_id, String parent_id, boolean downloaded_vocab, String word, String example, Integer review_state, String mode, String src) {
        this.id = id;
        this.word = word;
        this.downloaded_vocab = downloaded_vocab;
        this.parent_id = parent_id;
        this.review_state = review_state;
        this.folder_id = folder_id;
        this.mode = mode;
        this.src = src;
        this.example = example;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only id. Two entries with id "7" are equal even if word or folder_id differ,
        // and two entries whose ids are both null are equal too.
        if (this == o)
            return true;
        if (!(o instanceof BaseWord))
            return false;
        BaseWord oword = (BaseWord) o;

        return this.id != null ? this.id.equals(oword.id) : oword.id == null;
    }

    @Override
    public int hashCode() {
        // Uses id's hash, or 0 when id is null, so equal entries always hash alike.
        return this.id != null ? id.hashCode() : 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean isDownloaded_vocab() {
        return downloaded_vocab;
    }

    public void setDownloaded_vocab(boolean downloaded_vocab) {
        this.downloaded_vocab = downloaded_vocab;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public Integer getreview_state() {
        return review_state;
    }

    public void setreview_state(Integer review_state) {
        this.review_state = review_state;
    }

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same nine fields in the order the Parcel constructor reads them;
        // downloaded_vocab becomes the byte 1 or 0.
        dest.writeString(this.id);
        dest.writeString(this.word);
        dest.writeValue(this.review_state);
        dest.writeString(this.mode);
        dest.writeString(this.folder_id);
        dest.writeString(this.parent_id);
        dest.writeByte(this.downloaded_vocab ? (byte) 1 : (byte) 0);
        dest.writeString(this.src);
        dest.writeString(this.example);
    }
}
