/*
 * Records a game word entry with its id, its text, a nextCharacter string and a creation time. It
 * is mapped from JSON by the Gson names and moved between components as a Parcel in the order
 * string, string, string, long.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LastWordGame implements Parcelable {
    @SerializedName("wordId")
    private String wordId;
    @SerializedName("word")
    private String word;
    @SerializedName("nextCharacter")
    private String nextCharacter;
    @SerializedName("createdAt")
    private long createdAt;

    /**
     * The only constructor takes a Parcel and reads the three strings first and then createdAt as
     * a long, mirroring writeToParcel.
     */
    public LastWordGame(Parcel in) {
        wordId = in.readString();
        word = in.readString();
        nextCharacter = in.readString();
        createdAt = in.readLong();
    }

    public static final Creator<LastWordGame> CREATOR = new Creator<LastWordGame>() {
        @Override
        public LastWordGame createFromParcel(Parcel in) {
            return new LastWordGame(in);
        }

        @Override
        public LastWordGame[] newArray(int size) {
            return new LastWordGame[size];
        }
    };

    /**
     * createdAt has a getter but no setter, so it changes only through a parcel or the JSON
     * mapping.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getNextCharacter() {
        return nextCharacter;
    }

    public String getWord() {
        return word;
    }

    public String getWordId() {
        return wordId;
    }

    public void setNextCharacter(String nextCharacter) {
        this.nextCharacter = nextCharacter;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wordId);
        dest.writeString(word);
        dest.writeString(nextCharacter);
        dest.writeLong(createdAt);
    }
}
