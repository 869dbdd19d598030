/*
 * Pairs the list of logged-in devices with the maximum number of concurrent logins, both mapped
 * from JSON. The parcel layout puts the int first and the device list second, and the Parcel
 * constructor reads in that same order even though the fields are declared the other way round.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


public class LogoutDeviceInfo implements Parcelable {
    @SerializedName("loginDevices")
    private List<LoggedInDevice> loggedInDevices;

    @SerializedName("maxConcurrentLoginDeviceNumber")
    private int maxConcurrentLoginDeviceNumber;

    public LogoutDeviceInfo(Parcel parcel) {
        // The int must be read before the list: writeToParcel emits maxConcurrentLoginDeviceNumber
        // first, so reading the list first would take that int as the list length.
        maxConcurrentLoginDeviceNumber = parcel.readInt();
        loggedInDevices = parcel.createTypedArrayList(LoggedInDevice.CREATOR);
    }

    public static final Creator<LogoutDeviceInfo> CREATOR = new Creator<LogoutDeviceInfo>() {
        @Override
        public LogoutDeviceInfo createFromParcel(Parcel in) {
            return new LogoutDeviceInfo(in);
        }

        @Override
        public LogoutDeviceInfo[] newArray(int size) {
            return new LogoutDeviceInfo[size];
        }
    };

    public int getMaxConcurrentLoginDeviceNumber() {
        return maxConcurrentLoginDeviceNumber;
    }

    public List<LoggedInDevice> getLoggedInDevices() {
        return loggedInDevices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(maxConcurrentLoginDeviceNumber);
        parcel.writeTypedList(loggedInDevices);
    }
}
