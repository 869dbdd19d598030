/*
 * Names one dictionary with a displayName, passes it as a Parcel, and gives a list title through
 * getTitle, which renames two known names and returns others unchanged. The Oxford rename checks
 * DbConnectionHolder.isAvailableFor(true) on each call, so the same item can show a different
 * title once that result changes.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import app.database2.DbConnectionHolder;
import unnamed.TitledItem;
import com.google.gson.annotations.SerializedName;

public class DictionaryItem implements Parcelable, TitledItem {
    public static final Creator<DictionaryItem> CREATOR = new Creator<DictionaryItem>() {
        @Override
        public DictionaryItem createFromParcel(Parcel source) {
            return new DictionaryItem(source);
        }

        @Override
        public DictionaryItem[] newArray(int size) {
            return new DictionaryItem[size];
        }
    };
    @SerializedName("displayName")
    private String displayName = "";

    /**
     * There is no no-arg constructor. A null argument here replaces the "" default, which getTitle
     * does not allow.
     */
    public DictionaryItem(String displayName) {
        this.displayName = displayName;
    }

    public DictionaryItem(Parcel in) {
        // Reads the single string written by writeToParcel; a null written there comes back as
        // null.
        this.displayName = in.readString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
    }

    /**
     * displayName must not be null here. "Dictionary" shows as "Anh-Viet", and "Oxford Dictionary"
     * shows as "English Dictionary" only when DbConnectionHolder.isAvailableFor(true) is true. Any
     * other name is returned unchanged.
     */
    @Override
    public String getTitle() {
        // Comparisons are exact and case-sensitive, so "dictionary" or "Dictionary " fall through
        // and are returned as they are.
        if (displayName.equals("Dictionary"))
            return "Anh-Viet";
        else if (displayName.equals("Oxford Dictionary") && DbConnectionHolder.isAvailableFor(true))
            return "English Dictionary";

        return displayName;
    }
}
