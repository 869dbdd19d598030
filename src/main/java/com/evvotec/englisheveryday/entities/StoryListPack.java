/*
 * Groups story packs into a completed list and a learning list, filled by Gson from the JSON keys
 * of the same names or rebuilt from a Parcel. Both lists are parceled as typed lists of StoryPack,
 * so each element is written by StoryPack.writeToParcel and read back through StoryPack.CREATOR.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type StoryListPack.
 */
public class StoryListPack implements Parcelable {
    @SerializedName("completedPacks")
    private List<StoryPack> completedPacks;

    @SerializedName("learningPacks")
    private List<StoryPack> learningPacks;

    /**
     * Instantiates a new StoryListPack.
     */
    public StoryListPack() {
    }

    /**
     * Instantiates a new Story list pack.
     *
     * @param in the in
     */
    public StoryListPack(Parcel in) {
        // Reads the completed list before the learning list to match writeToParcel. A null list
        // written by writeTypedList comes back as null, not as an empty list.
        completedPacks = in.createTypedArrayList(StoryPack.CREATOR);
        learningPacks = in.createTypedArrayList(StoryPack.CREATOR);
    }

    public static final Creator<StoryListPack> CREATOR = new Creator<StoryListPack>() {
        @Override
        public StoryListPack createFromParcel(Parcel in) {
            return new StoryListPack(in);
        }

        @Override
        public StoryListPack[] newArray(int size) {
            return new StoryListPack[size];
        }
    };

    /**
     * Gets completed packs.
     *
     * @return the completed packs
     */
    public List<StoryPack> getCompletedPacks() {
        // Returns the field itself, not a copy, so the caller's changes show up in this pack. It
        // is null when neither Gson nor the Parcel supplied the list.
        return completedPacks;
    }

    /**
     * Gets learning packs.
     *
     * @return the learning packs
     */
    public List<StoryPack> getLearningPacks() {
        return learningPacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the Parcel constructor: completed first, then learning.
        parcel.writeTypedList(completedPacks);
        parcel.writeTypedList(learningPacks);
    }
}
