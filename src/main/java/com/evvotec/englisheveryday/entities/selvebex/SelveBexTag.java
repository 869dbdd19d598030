package com.evvotec.englisheveryday.entities.selvebex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The tag of a vocab pack section: its id (the tab key, e.g. "daily_vocab_collection") and the
 * name shown on its tab and chip, and whether it can be expanded. The parcel carries id, name, expandable.
 */
public class SelveBexTag implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    // Whether the section has more packs than its row shows (its "more" button opens the folder).
    @SerializedName("expandable")
    private boolean expandable;

    public SelveBexTag(Parcel in) {
        id = in.readString();
        name = in.readString();
        expandable = in.readByte() != 0;
    }

    public static final Creator<SelveBexTag> CREATOR = new Creator<SelveBexTag>() {
        @Override
        public SelveBexTag createFromParcel(Parcel in) {
            return new SelveBexTag(in);
        }

        @Override
        public SelveBexTag[] newArray(int size) {
            return new SelveBexTag[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isExpandable() {
        return expandable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (expandable ? 1 : 0));
    }
}
