/*
 * Adds a story count to ResourcePack, serialized under "storyNumber" and parceled after the base
 * class fields.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The type StoryPack.
 */
public class StoryPack extends ResourcePack implements Parcelable {

    /**
     * This constructor leaves storyNumber at 0, so getPackCount returns 0 until Gson or a Parcel
     * sets it.
     */
    public StoryPack(boolean isDone, int index) {
        super(isDone, index);
    }

    public StoryPack() {

    }

    @SerializedName("storyNumber")
    private int storyNumber;

    /**
     * The base class reads its fields first and storyNumber is read last. This mirrors
     * writeToParcel, which calls super before it writes storyNumber.
     */
    public StoryPack(Parcel in) {
        super(in);
        storyNumber = in.readInt();
    }

    public static final Creator<StoryPack> CREATOR = new Creator<StoryPack>() {
        @Override
        public StoryPack createFromParcel(Parcel in) {
            return new StoryPack(in);
        }

        @Override
        public StoryPack[] newArray(int size) {
            return new StoryPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(storyNumber);
    }

    /**
     * For a story pack, the pack count is simply the storyNumber field.
     */
    @Override
    public int getPackCount() {
        return storyNumber;
    }
}
