/*
 * Stores one history entry: a numeric id, a word, its mean text, a creation time as a long and an
 * isWord flag. It has no JSON names and moves between components as a Parcel, written and read as
 * int, string, string, long, byte.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryWord implements Parcelable {
    private int id;
    private String word;
    private String mean;
    private long createAt;
    private boolean isWord;

    /**
     * Any nonzero byte restores isWord as true, matching the 1 or 0 that writeToParcel emits.
     */
    public HistoryWord(Parcel in) {
        id = in.readInt();
        word = in.readString();
        mean = in.readString();
        createAt = in.readLong();
        isWord = in.readByte() != 0;
    }

    /**
     * Starts with id 0, null strings, createAt 0 and isWord false.
     */
    public HistoryWord() {
    }

    public static final Creator<HistoryWord> CREATOR = new Creator<HistoryWord>() {
        @Override
        public HistoryWord createFromParcel(Parcel in) {
            return new HistoryWord(in);
        }

        @Override
        public HistoryWord[] newArray(int size) {
            return new HistoryWord[size];
        }
    };

    public long getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public String getMean() {
        return mean;
    }

    public String getWord() {
        return word;
    }

    public boolean isWord() {
        return isWord;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The setter is named setIsWord while the getter is isWord, and its parameter called word sets
     * the flag, not the word text.
     */
    public void setIsWord(boolean word) {
        isWord = word;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(word);
        dest.writeString(mean);
        dest.writeLong(createAt);
        dest.writeByte((byte) (isWord ? 1 : 0));
    }
}
