/*
 * Container for two lists of VideoPack, completed and learning, filled by Gson from the JSON keys
 * and parceled as two typed lists. The constructor reads completedPacks before learningPacks,
 * matching writeToParcel, and swapping either side would exchange the two lists. Either list is
 * null when absent from the JSON, and a null list comes back as null after parceling.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoListPack implements Parcelable {
    @SerializedName("completedPacks")
    private List<VideoPack> completedPacks;
    @SerializedName("learningPacks")
    private List<VideoPack> learningPacks;

    public VideoListPack() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<VideoPack> getCompletedPacks() {
        return completedPacks;
    }

    public List<VideoPack> getLearningPacks() {
        return learningPacks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.completedPacks);
        dest.writeTypedList(this.learningPacks);
    }

    public VideoListPack(Parcel in) {
        this.completedPacks = in.createTypedArrayList(VideoPack.CREATOR);
        this.learningPacks = in.createTypedArrayList(VideoPack.CREATOR);
    }

    public static final Creator<VideoListPack> CREATOR = new Creator<VideoListPack>() {
        @Override
        public VideoListPack createFromParcel(Parcel source) {
            return new VideoListPack(source);
        }

        @Override
        public VideoListPack[] newArray(int size) {
            return new VideoListPack[size];
        }
    };
}
