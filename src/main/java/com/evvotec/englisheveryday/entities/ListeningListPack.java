/*
 * Holds two lists of ListeningPack, completed and learning, filled from JSON keys of the same
 * names and read only through getters. Parcelling writes completedPacks and then learningPacks as
 * typed lists, and the Parcel constructor rebuilds them through ListeningPack.CREATOR in that same
 * order.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


public class ListeningListPack implements Parcelable {

    @SerializedName("completedPacks")
    private List<ListeningPack> completedPacks;
    @SerializedName("learningPacks")
    private List<ListeningPack> learningPacks;

    public ListeningListPack() {
    }

    public ListeningListPack(Parcel in) {
        // createTypedArrayList returns null when the list was written as null, so either list can
        // come back null after a parcel round trip.
        completedPacks = in.createTypedArrayList(ListeningPack.CREATOR);
        learningPacks = in.createTypedArrayList(ListeningPack.CREATOR);
    }

    public static final Creator<ListeningListPack> CREATOR = new Creator<ListeningListPack>() {
        @Override
        public ListeningListPack createFromParcel(Parcel in) {
            return new ListeningListPack(in);
        }

        @Override
        public ListeningListPack[] newArray(int size) {
            return new ListeningListPack[size];
        }
    };

    public List<ListeningPack> getCompletedPacks() {
        return completedPacks;
    }

    public List<ListeningPack> getLearningPacks() {
        return learningPacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(completedPacks);
        dest.writeTypedList(learningPacks);
    }
}
