/*
 * Stores a free flag and a title, and moves both through an Android Parcel by writing and reading
 * them in the same fixed order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ProFeature implements Parcelable {
    private boolean isFree;
    private String title;

    protected ProFeature(Parcel in) {
        // Reads the fields in the order writeToParcel wrote them; any nonzero byte means free.
        isFree = in.readByte() != 0;
        title = in.readString();
    }

    public boolean isFree() {
        return isFree;
    }

    public String getTitle() {
        return title;
    }

    public static final Creator<ProFeature> CREATOR = new Creator<ProFeature>() {
        @Override
        public ProFeature createFromParcel(Parcel in) {
            return new ProFeature(in);
        }

        @Override
        public ProFeature[] newArray(int size) {
            return new ProFeature[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel has no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the boolean as byte 1 or 0; field order must match the constructor.
        dest.writeByte((byte) (isFree ? 1 : 0));
        dest.writeString(title);
    }
}
