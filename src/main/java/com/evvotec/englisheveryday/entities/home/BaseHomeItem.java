/*
 * Holds the id and type tag shared by home feed items, which Gson fills from JSON or a Parcel
 * restores; subclasses must read and write these two strings before their own fields.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class BaseHomeItem implements Parcelable {

    @SerializedName(value = "id")
    protected String id;

    @SerializedName(value = "homeItemType")
    protected String homeItemType;

    public BaseHomeItem() {
    }

    /**
     * Reads id then homeItemType, matching writeToParcel; a null parcel leaves both fields null.
     */
    public BaseHomeItem(Parcel in) {
        if (in != null) {
            id = in.readString();
            homeItemType = in.readString();
        }
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(homeItemType);
    }
}
