/*
 * Carries one flag, read from the JSON key migratedFirestore and exposed through isMigrated. The
 * flag travels through a Parcel as a single byte, 1 for true and 0 for false, and any nonzero byte
 * reads back as true.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class MigrateInfo implements Parcelable {
    @SerializedName("migratedFirestore")
    private boolean migratedFirestore;

    public MigrateInfo(Parcel in) {
        migratedFirestore = in.readByte() != 0;
    }

    public static final Creator<MigrateInfo> CREATOR = new Creator<MigrateInfo>() {
        @Override
        public MigrateInfo createFromParcel(Parcel in) {
            return new MigrateInfo(in);
        }

        @Override
        public MigrateInfo[] newArray(int size) {
            return new MigrateInfo[size];
        }
    };

    public boolean isMigrated() {
        return migratedFirestore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (migratedFirestore ? 1 : 0));
    }
}
