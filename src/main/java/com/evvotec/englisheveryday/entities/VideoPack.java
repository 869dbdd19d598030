/*
 * VideoPack adds a video count to ResourcePack, and getPackCount reports that count, e.g. a JSON
 * videoNumber of 12 gives 12, or 0 when the key is missing. The parent's fields are parceled first
 * and videoNumber last, and VideoPack(Parcel) reads them in that same order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoPack extends ResourcePack implements Parcelable {
    @SerializedName("videoNumber")
    private int videoNumber;

    /**
     * Sets only the ResourcePack state, so videoNumber stays 0.
     */
    public VideoPack(boolean selected, int index) {
        super(selected, index);
    }

    public VideoPack() {

    }

    @Override
    public int getPackCount() {
        return videoNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.videoNumber);
    }

    public VideoPack(Parcel in) {
        super(in);
        this.videoNumber = in.readInt();
    }

    public static final Creator<VideoPack> CREATOR = new Creator<VideoPack>() {
        @Override
        public VideoPack createFromParcel(Parcel source) {
            return new VideoPack(source);
        }

        @Override
        public VideoPack[] newArray(int size) {
            return new VideoPack[size];
        }
    };
}
