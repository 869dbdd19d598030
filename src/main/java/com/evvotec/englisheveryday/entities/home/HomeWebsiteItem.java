/*
 * Holds the list of websites from the "websites" key alongside the BaseHomeItem fields. It is
 * parcelled as the base part followed by a typed list of Web entries.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.Web;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeWebsiteItem extends BaseHomeItem implements Parcelable {
    @SerializedName("websites")
    private List<Web> listWebsites;

    public HomeWebsiteItem(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the base fields first. Web.CREATOR
        // rebuilds each entry.
        listWebsites = in.createTypedArrayList(Web.CREATOR);
    }

    public static final Creator<HomeWebsiteItem> CREATOR = new Creator<HomeWebsiteItem>() {
        @Override
        public HomeWebsiteItem createFromParcel(Parcel in) {
            return new HomeWebsiteItem(in);
        }

        @Override
        public HomeWebsiteItem[] newArray(int size) {
            return new HomeWebsiteItem[size];
        }
    };

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this item.
     */
    public List<Web> getListWebsites() {
        return listWebsites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(listWebsites);
    }
}
