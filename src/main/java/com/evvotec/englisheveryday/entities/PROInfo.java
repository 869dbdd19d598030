/*
 * Stores a login type, an email and a display name as plain strings with getters and setters and
 * no JSON key annotations. It moves through a Parcel as three strings in the order loginType,
 * email, displayName, which the Parcel constructor reads back in the same order; a null field is
 * written and read back as null.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PROInfo implements Parcelable {
    private String loginType;
    private String email;
    private String displayName;

    /**
     * The no-argument constructor leaves all three fields null until the setters run.
     */
    public PROInfo() {
    }

    public PROInfo(Parcel in) {
        loginType = in.readString();
        email = in.readString();
        displayName = in.readString();
    }

    public static final Creator<PROInfo> CREATOR = new Creator<PROInfo>() {
        @Override
        public PROInfo createFromParcel(Parcel in) {
            return new PROInfo(in);
        }

        @Override
        public PROInfo[] newArray(int size) {
            return new PROInfo[size];
        }
    };

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
        dest.writeString(loginType);
        dest.writeString(email);
        dest.writeString(displayName);
    }
}
