/*
 * Pairs a word with a paragraph string, both empty by default, mapped from JSON by the Gson names
 * and passable between components as a Parcel.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HighlightWord implements Parcelable {
    @SerializedName("word")
    private String word = "";
    @SerializedName("paragraph")
    private String paragraph = "";

    /**
     * Both fields stay empty strings until the setters run.
     */
    public HighlightWord() {
    }

    /**
     * Reads word and then paragraph, the same order writeToParcel uses.
     */
    public HighlightWord(Parcel in) {
        word = in.readString();
        paragraph = in.readString();
    }

    public static final Creator<HighlightWord> CREATOR = new Creator<HighlightWord>() {
        @Override
        public HighlightWord createFromParcel(Parcel in) {
            return new HighlightWord(in);
        }

        @Override
        public HighlightWord[] newArray(int size) {
            return new HighlightWord[size];
        }
    };

    public String getParagraph() {
        return paragraph;
    }

    public String getWord() {
        return word;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(word);
        parcel.writeString(paragraph);
    }

    @Override
    public String toString() {
        // Yields only the word, so the paragraph never appears where this object is turned into
        // text.
        return this.word;
    }
}
