/*
 * Holds three word counters read from JSON by Gson: remembered, studied and total. Boxed Integer
 * fields keep a missing value (null) apart from zero. The parcel stores a presence byte before
 * each value so nulls survive the round trip.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WordCountInfo implements Parcelable{

    @SerializedName("remembered")
    private Integer remembered;

    @SerializedName("studied")
    private Integer studied;

    @SerializedName("total")
    private Integer total;

    public WordCountInfo() {
    }

    public Integer getRemembered() {
        return remembered;
    }

    public Integer getStudied() {
        return studied;
    }

    public Integer getTotal() {
        return total;
    }

    public WordCountInfo(Parcel in) {
        // A 0 byte means null and no int follows; otherwise the int is read, e.g. bytes 1 then 12
        // give remembered = 12.
        remembered = in.readByte() == 0x00 ? null : in.readInt();
        studied = in.readByte() == 0x00 ? null : in.readInt();
        total = in.readByte() == 0x00 ? null : in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each counter is written as a presence byte, 0 for null or 1 followed by the int, in the
        // same order the Parcel constructor reads them.
        if (remembered == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(remembered);
        }
        if (studied == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(studied);
        }
        if (total == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(total);
        }
    }

    public static final Parcelable.Creator<WordCountInfo> CREATOR = new Parcelable.Creator<WordCountInfo>() {
        @Override
        public WordCountInfo createFromParcel(Parcel in) {
            return new WordCountInfo(in);
        }

        @Override
        public WordCountInfo[] newArray(int size) {
            return new WordCountInfo[size];
        }
    };
}
