package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The type SubtitleHighlightLocation.
 */
public class SubtitleHighlightLocation implements Parcelable {

    /**
     * Both are primitives, so a value missing from JSON leaves 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("length")
    private int length;

    /**
     * Instantiates a new SubtitleHighlightLocation.
     */
    public SubtitleHighlightLocation() {

    }

    /**
     * Instantiates a new SubtitleHighlightLocation.
     *
     * @param in the in
     */
    public SubtitleHighlightLocation(Parcel in) {
        // Reads index and then length, matching writeToParcel.
        index = in.readInt();
        length = in.readInt();
    }

    public static final Creator<SubtitleHighlightLocation> CREATOR = new Creator<SubtitleHighlightLocation>() {
        @Override
        public SubtitleHighlightLocation createFromParcel(Parcel in) {
            return new SubtitleHighlightLocation(in);
        }

        @Override
        public SubtitleHighlightLocation[] newArray(int size) {
            return new SubtitleHighlightLocation[size];
        }
    };

    /**
     * Gets index.
     *
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Gets length.
     *
     * @return the length
     */
    public int getLength() {
        return length;
    }

    /**
     * Sets length.
     *
     * @param length the length
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Sets index.
     *
     * @param index the index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor, or index and length swap.
        dest.writeInt(index);
        dest.writeInt(length);
    }
}
