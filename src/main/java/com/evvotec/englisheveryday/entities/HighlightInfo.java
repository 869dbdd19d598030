/*
 * Holds a highlight record made of an id, a unique name, a display name and the highlighted word,
 * with every field defaulting to an empty string. It is read from JSON by the Gson names, passed
 * between components as a Parcel, and shows its display name when turned into text.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HighlightInfo implements Parcelable {
    @SerializedName("id")
    private String id = "";
    @SerializedName("standardUniqueName")
    private String standardUniqueName = "";
    @SerializedName("standardDisplayName")
    private String standardDisplayName = "";
    @SerializedName("word")
    private String word = "";

    /**
     * Keeps all four fields as empty strings rather than null until the setters run.
     */
    public HighlightInfo() {
    }

    /**
     * Reads the four strings in writeToParcel's order. A null that was written comes back as null
     * and replaces the empty default.
     */
    public HighlightInfo(Parcel in) {
        id = in.readString();
        standardUniqueName = in.readString();
        standardDisplayName = in.readString();
        word = in.readString();
    }

    public static final Creator<HighlightInfo> CREATOR = new Creator<HighlightInfo>() {
        @Override
        public HighlightInfo createFromParcel(Parcel in) {
            return new HighlightInfo(in);
        }

        @Override
        public HighlightInfo[] newArray(int size) {
            return new HighlightInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getStandardDisplayName() {
        return standardDisplayName;
    }

    public String getStandardUniqueName() {
        return standardUniqueName;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStandardDisplayName(String standardDisplayName) {
        this.standardDisplayName = standardDisplayName;
    }

    public void setStandardUniqueName(String standardUniqueName) {
        this.standardUniqueName = standardUniqueName;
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
        dest.writeString(id);
        dest.writeString(standardUniqueName);
        dest.writeString(standardDisplayName);
        dest.writeString(word);
    }

    @Override
    public String toString() {
        // Returns standardDisplayName, so any code that prints or joins this object sees the
        // display name rather than the id or the word.
        return this.standardDisplayName;
    }
}
