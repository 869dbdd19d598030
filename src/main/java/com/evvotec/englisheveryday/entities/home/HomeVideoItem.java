/*
 * Holds a list of suggested videos from the "videos" key alongside the BaseHomeItem fields. It
 * parcels them as the base part followed by the typed video list.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Video;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeVideoItem extends BaseHomeItem implements Parcelable {
    @SerializedName("videos")
    private List<Video> suggestionVideos;

    public HomeVideoItem(Parcel in) {
        super(in);
        // Must follow super(in) so the base fields are consumed first. Video.CREATOR rebuilds each
        // element, and a null list written by writeToParcel comes back null.
        suggestionVideos = in.createTypedArrayList(Video.CREATOR);
    }

    public static final Creator<HomeVideoItem> CREATOR = new Creator<HomeVideoItem>() {
        @Override
        public HomeVideoItem createFromParcel(Parcel in) {
            return new HomeVideoItem(in);
        }

        @Override
        public HomeVideoItem[] newArray(int size) {
            return new HomeVideoItem[size];
        }
    };

    public List<Video> getSuggestionVideos() {
        return suggestionVideos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(suggestionVideos);
    }
}
