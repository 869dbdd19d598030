/*
 * Holds an expiry time and a trial count, filled through its constructor or by Gson, and parceled
 * as an optional long followed by an int.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VocabMasterFunction implements Parcelable {
    /**
     * Boxed, so the expiry may be null, which writeToParcel marks with a leading 0 byte.
     */
    @SerializedName("expiredTime")
    private Long expiredTime;
    @SerializedName("numberTrial")
    private int numberTrial;

    public VocabMasterFunction(Long expiredTime, int numberTrial) {
        this.expiredTime = expiredTime;
        this.numberTrial = numberTrial;
    }

    public Long getExpiredTime() {
        return expiredTime;
    }

    public int getNumberTrial() {
        return numberTrial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes first, e.g. null writes byte 0 then the int, while a set value
        // writes byte 1, the long, then the int.
        if (this.expiredTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.expiredTime);
        }
        dest.writeInt(this.numberTrial);
    }

    public VocabMasterFunction(Parcel in) {
        // Reads in writeToParcel's order, and readLong runs only after a nonzero byte.
        this.expiredTime = in.readByte() == 0 ? null : in.readLong();
        this.numberTrial = in.readInt();
    }

    public static final Creator<VocabMasterFunction> CREATOR = new Creator<VocabMasterFunction>() {
        @Override
        public VocabMasterFunction createFromParcel(Parcel source) {
            return new VocabMasterFunction(source);
        }

        @Override
        public VocabMasterFunction[] newArray(int size) {
            return new VocabMasterFunction[size];
        }
    };
}
