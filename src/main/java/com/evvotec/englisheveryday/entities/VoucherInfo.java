/*
 * Holds an activated voucher's type, message and image url, all strings, filled by Gson from the
 * server reply or rebuilt from a parcel. The parcel constructor and writeToParcel share one field
 * order, type, message, url, so a voucher survives being passed through a Bundle.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * What an activated voucher does ("v1/vouchers/{code}/active"): its type ("become_pro",
 * "big_sale"), the message shown, and an image url; passed to VoucherDialogFragment as a parcel.
 */
public class VoucherInfo implements Parcelable {
    @SerializedName("type") private String type;
    @SerializedName("message") private String message;
    @SerializedName("url") private String url;

    public VoucherInfo() {
    }

    /**
     * Reads type, message and url in the order writeToParcel writes them. All three are strings,
     * so reordering either side would swap fields with no error.
     */
    protected VoucherInfo(Parcel in) {
        type = in.readString();
        message = in.readString();
        url = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoucherInfo> CREATOR = new Creator<VoucherInfo>() {
        @Override
        public VoucherInfo createFromParcel(Parcel in) {
            return new VoucherInfo(in);
        }

        @Override
        public VoucherInfo[] newArray(int size) {
            return new VoucherInfo[size];
        }
    };
}
