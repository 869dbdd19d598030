/*
 * Holds a pair of strings, "ev" and "word", that Gson fills from JSON and that can be passed as a
 * Parcel; both can be null because nothing gives them defaults.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Dict implements Parcelable {
    public static final Creator<Dict> CREATOR = new Creator<Dict>() {
        @Override
        public Dict createFromParcel(Parcel source) {
            return new Dict(source);
        }

        @Override
        public Dict[] newArray(int size) {
            return new Dict[size];
        }
    };
    @SerializedName("ev")
    private String ev;
    @SerializedName("word")
    private String word;

    public Dict() {
    }

    /**
     * Reads ev, then word, in the order writeToParcel writes them.
     */
    public Dict(Parcel in) {
        this.ev = in.readString();
        this.word = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ev);
        dest.writeString(this.word);
    }

    public String getEv() {
        return ev;
    }

    public String getWord() {
        return word;
    }
}
