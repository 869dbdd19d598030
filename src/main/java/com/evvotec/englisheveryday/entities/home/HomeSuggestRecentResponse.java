/*
 * Wraps the list of recent-suggestion groups sent under the "recents" key. It extends
 * BaseHomeItem, so the inherited fields travel in the same Parcel. Parceling writes the base part
 * first and then the list, and the Parcel constructor reads them back in that order.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeSuggestRecentResponse extends BaseHomeItem implements Parcelable {
    @SerializedName("recents")
    private List<HomeSuggestRecentItem> homeSuggestRecentItems;

    public HomeSuggestRecentResponse(Parcel in) {
        // The base fields must be read before the list, because super.writeToParcel runs first in
        // writeToParcel.
        super(in);
        this.homeSuggestRecentItems = in.createTypedArrayList(HomeSuggestRecentItem.CREATOR);
    }

    public static final Creator<HomeSuggestRecentResponse> CREATOR = new Creator<HomeSuggestRecentResponse>() {
        @Override
        public HomeSuggestRecentResponse createFromParcel(Parcel in) {
            return new HomeSuggestRecentResponse(in);
        }

        @Override
        public HomeSuggestRecentResponse[] newArray(int size) {
            return new HomeSuggestRecentResponse[size];
        }
    };

    public List<HomeSuggestRecentItem> getHomeSuggestRecentItems() {
        return homeSuggestRecentItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.homeSuggestRecentItems);
    }
}
