/*
 * Holds three values mapped from the JSON keys m, s and w: two strings and an int that defaults to
 * 0. Parcelling writes m, then w, then s, which differs from declaration order, and the Parcel
 * constructor reads them in that same m, w, s order.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class OfflineWordDict implements Parcelable {

    @SerializedName("m")
    private String m;
    /**
     * s stays 0 when the no-argument constructor builds the object and no value is assigned
     * afterwards.
     */
    @SerializedName("s")
    private int s = 0;
    @SerializedName("w")
    private String w;

    public OfflineWordDict() {
    }

    public OfflineWordDict(Parcel in) {
        m = in.readString();
        w = in.readString();
        s = in.readInt();
    }

    public static final Creator<OfflineWordDict> CREATOR = new Creator<OfflineWordDict>() {
        @Override
        public OfflineWordDict createFromParcel(Parcel in) {
            return new OfflineWordDict(in);
        }

        @Override
        public OfflineWordDict[] newArray(int size) {
            return new OfflineWordDict[size];
        }
    };

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(m);
        dest.writeString(w);
        // Keep this sequence in step with the Parcel constructor; reordering only one side would
        // read the int where a string was written, or the reverse.
        dest.writeInt(s);
    }
}
