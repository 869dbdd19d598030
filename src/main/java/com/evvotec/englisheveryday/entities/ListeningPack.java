/*
 * A ResourcePack that adds a podcast count, taken from the JSON key podcastNumber, and reports it
 * as its pack count. Parcel data is layered: the parent's fields come first through super, then
 * podcastNumber, so reads and writes must keep that order.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class ListeningPack extends ResourcePack implements Parcelable {
    @SerializedName("podcastNumber")
    private int podcastNumber;

    public ListeningPack(boolean raw, int packNumber) {
        super(raw, packNumber);
    }

    public ListeningPack() {
        super();
    }

    public ListeningPack(Parcel in) {
        // super(in) must run first because writeToParcel writes the parent's fields before
        // podcastNumber; readInt then picks up the int that follows them.
        super(in);
        podcastNumber = in.readInt();
    }

    public static final Creator<ListeningPack> CREATOR = new Creator<ListeningPack>() {
        @Override
        public ListeningPack createFromParcel(Parcel in) {
            return new ListeningPack(in);
        }

        @Override
        public ListeningPack[] newArray(int size) {
            return new ListeningPack[size];
        }
    };

    @Override
    public int getPackCount() {
        return podcastNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(podcastNumber);
    }
}
