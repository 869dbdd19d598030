/*
 * Carries a list of NewsV2 podcast entries as one home feed entry, parsed by Gson or restored from
 * a Parcel. Base fields travel first, then the typed list.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomePodcastItem extends BaseHomeItem implements Parcelable {

    @SerializedName(value = "podcasts")
    private List<NewsV2> podcasts;

    public HomePodcastItem(Parcel in) {
        super(in);
        // Relies on NewsV2.CREATOR, so the list must be written with writeTypedList, as
        // writeToParcel does, for the element format to match; a null list comes back null.
        podcasts = in.createTypedArrayList(NewsV2.CREATOR);
    }

    public static final Creator<HomePodcastItem> CREATOR = new Creator<HomePodcastItem>() {
        @Override
        public HomePodcastItem createFromParcel(Parcel in) {
            return new HomePodcastItem(in);
        }

        @Override
        public HomePodcastItem[] newArray(int size) {
            return new HomePodcastItem[size];
        }
    };

    public List<NewsV2> getPodcasts() {
        return podcasts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(podcasts);
    }
}
