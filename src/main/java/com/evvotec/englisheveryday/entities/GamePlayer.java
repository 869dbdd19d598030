/*
 * Carries one game player's id, display name and word count, mapped from JSON by the Gson names
 * and passed between components as a Parcel in one fixed three-field order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GamePlayer implements Parcelable {
    @SerializedName("userId")
    private String userId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("wordNumber")
    private int wordNumber;

    /**
     * The only constructor takes a Parcel and reads userId, displayName, then wordNumber as an
     * int, mirroring writeToParcel.
     */
    public GamePlayer(Parcel in) {
        userId = in.readString();
        displayName = in.readString();
        wordNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(displayName);
        dest.writeInt(wordNumber);
    }

    public static final Creator<GamePlayer> CREATOR = new Creator<GamePlayer>() {
        @Override
        public GamePlayer createFromParcel(Parcel in) {
            return new GamePlayer(in);
        }

        @Override
        public GamePlayer[] newArray(int size) {
            return new GamePlayer[size];
        }
    };

    public String getDisplayName() {
        return displayName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * wordNumber has no setter, so it changes only through a parcel or the JSON mapping.
     */
    public int getWordNumber() {
        return wordNumber;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
