/*
 * Describes one logged-in device with four strings mapped from JSON and exposed read-only through
 * getters. Parcelling writes deviceId, deviceName, osInfo and loginTime in that order, and the
 * Parcel constructor reads them back in the same order. LogoutDeviceInfo nests a list of these and
 * rebuilds it through CREATOR.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class LoggedInDevice implements Parcelable {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("osInfo")
    private String osInfo;
    /**
     * Kept as the raw string from JSON; nothing here parses it or applies a time zone.
     */
    @SerializedName("loginTime")
    private String loginTime;

    /**
     * The only constructor takes a Parcel and there are no setters, so field values come only from
     * the parcel or from reflection-based JSON mapping.
     */
    public LoggedInDevice(Parcel parcel) {
        deviceId = parcel.readString();
        deviceName = parcel.readString();
        osInfo = parcel.readString();
        loginTime = parcel.readString();
    }

    public static final Creator<LoggedInDevice> CREATOR = new Creator<LoggedInDevice>() {
        @Override
        public LoggedInDevice createFromParcel(Parcel in) {
            return new LoggedInDevice(in);
        }

        @Override
        public LoggedInDevice[] newArray(int size) {
            return new LoggedInDevice[size];
        }
    };

    public String getDeviceName() {
        return deviceName;
    }

    public String getOsInfo() {
        return osInfo;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(deviceId);
        parcel.writeString(deviceName);
        parcel.writeString(osInfo);
        parcel.writeString(loginTime);
    }
}
