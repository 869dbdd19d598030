package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type SubtitleHiddenWord.
 */
public class SubtitleHiddenWord implements Parcelable {
    /**
     * Only suggestions, word and key carry JSON names. The fields below are set through setters
     * and have no JSON name.
     */
    @SerializedName("suggestions")
    private List<String> suggestions;

    @SerializedName("word")
    private String word;

    @SerializedName("key")
    private String key;

    /**
     * These fields have no JSON name but are still written to the parcel.
     */
    private String subId;
    private boolean isOpen;
    private boolean isSkipped;
    private boolean isProcess;
    private String subContent;
    private int position;

    /**
     * Instantiates a new SubtitleHiddenWord.
     */
    public SubtitleHiddenWord() {

    }

    /**
     * Instantiates a new SubtitleHiddenWord.
     *
     * @param in the in
     */
    public SubtitleHiddenWord(Parcel in) {
        // The parcel order differs from the declaration order: word, key, suggestions, subId,
        // subContent, position, then the open, skipped and process flags.
        word = in.readString();
        key = in.readString();
        suggestions = in.createStringArrayList();
        subId = in.readString();
        subContent = in.readString();
        position = in.readInt();
        // Each flag is one byte, and any non-zero byte reads as true.
        isOpen = in.readByte() != 0;
        isSkipped = in.readByte() != 0;
        isProcess = in.readByte() != 0;
    }

    public static final Creator<SubtitleHiddenWord> CREATOR = new Creator<SubtitleHiddenWord>() {
        @Override
        public SubtitleHiddenWord createFromParcel(Parcel in) {
            return new SubtitleHiddenWord(in);
        }

        @Override
        public SubtitleHiddenWord[] newArray(int size) {
            return new SubtitleHiddenWord[size];
        }
    };

    /**
     * Gets creator.
     *
     * @return the creator
     */
    public static Parcelable.Creator<SubtitleHiddenWord> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gets suggestions.
     *
     * @return the suggestions
     */
    public List<String> getSuggestions() {
        return suggestions;
    }

    /**
     * Sets suggestions.
     *
     * @param suggestions the suggestions
     */
    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * Gets word.
     *
     * @return the word
     */
    public String getWord() {
        return word;
    }

    /**
     * Sets word.
     *
     * @param word the word
     */
    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets key.
     *
     * @param key the key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Is open boolean.
     *
     * @return the boolean
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Is process boolean.
     *
     * @return the boolean
     */
    public boolean isProcess() {
        return isProcess;
    }

    /**
     * Is skipped boolean.
     *
     * @return the boolean
     */
    public boolean isSkipped() {
        return isSkipped;
    }

    /**
     * Sets open.
     *
     * @param open the open
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Sets skipped.
     *
     * @param skipped the skipped
     */
    public void setSkipped(boolean skipped) {
        isSkipped = skipped;
    }

    /**
     * Sets is process.
     *
     * @param process the process
     */
    public void setIsProcess(boolean process) {
        isProcess = process;
    }

    /**
     * Sets sub content.
     *
     * @param subContent the sub content
     */
    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    /**
     * Gets sub content.
     *
     * @return the sub content
     */
    public String getSubContent() {
        return subContent;
    }

    /**
     * Sets position.
     *
     * @param position the position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Gets position.
     *
     * @return the position
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets sub id.
     *
     * @param subId the sub id
     */
    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * Gets sub id.
     *
     * @return the sub id
     */
    public String getSubId() {
        return subId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence in step with the Parcel constructor. suggestions is declared first
        // but is written third.
        dest.writeString(word);
        dest.writeString(key);
        dest.writeStringList(suggestions);
        dest.writeString(subId);
        dest.writeString(subContent);
        dest.writeInt(position);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (isSkipped ? 1 : 0));
        dest.writeByte((byte) (isProcess ? 1 : 0));
    }
}
