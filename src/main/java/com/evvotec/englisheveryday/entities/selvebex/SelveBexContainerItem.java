/*
 * Holds one parsed response made of a list of tags, one section and a list of downloaded packs.
 * Gson fills the fields from the JSON keys in the annotations, and Parcelable lets the whole
 * object pass between Android components. The Parcel constructor and writeToParcel must handle the
 * three fields in the same order: tags, collection, then downloadedPacks.
 */
package com.evvotec.englisheveryday.entities.selvebex;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SelveBexContainerItem implements Parcelable {

    @SerializedName("tags")
    private ArrayList<SelveBexTag> tags;

    @SerializedName("collection")
    private SelveBexSection collection;

    @SerializedName("downloadedPacks")
    private ArrayList<SelveBex> downloadedPacks;

    /**
     * Rebuilds an instance from a parcel. Each list is recreated through its element type's
     * CREATOR, and a list written as null is read back as null.
     */
    public SelveBexContainerItem(Parcel in) {
        tags = in.createTypedArrayList(SelveBexTag.CREATOR);
        collection = in.readParcelable(SelveBexSection.class.getClassLoader());
        downloadedPacks = in.createTypedArrayList(SelveBex.CREATOR);
    }

    public static final Creator<SelveBexContainerItem> CREATOR = new Creator<SelveBexContainerItem>() {
        @Override
        public SelveBexContainerItem createFromParcel(Parcel in) {
            return new SelveBexContainerItem(in);
        }

        @Override
        public SelveBexContainerItem[] newArray(int size) {
            return new SelveBexContainerItem[size];
        }
    };

    public SelveBexSection getCollection() {
        return collection;
    }

    public ArrayList<SelveBex> getDownloadedPacks() {
        return downloadedPacks;
    }

    public ArrayList<SelveBexTag> getTags() {
        return tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor shifts every later read and
        // corrupts the object.
        dest.writeTypedList(tags);
        dest.writeParcelable(collection, flags);
        dest.writeTypedList(downloadedPacks);
    }
}
