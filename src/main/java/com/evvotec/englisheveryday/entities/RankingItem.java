/*
 * Holds one leaderboard row: a user's id, display name, word count and rank. Gson fills it from
 * JSON and it moves between components as a Parcelable, and the word count leaves only as
 * formatted text.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import util.CommonUtils;

public class RankingItem implements Parcelable {

    @SerializedName("ranking")
    private int ranking;

    @SerializedName("wordNumber")
    private int wordNumber;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("userId")
    private String userId;

    /**
     * Reads userId, displayName, wordNumber and ranking in the same order writeToParcel writes
     * them, which is not the declaration order. Changing the order on only one side shifts every
     * later value.
     */
    public RankingItem(Parcel in) {
        this.userId = in.readString();
        this.displayName = in.readString();
        this.wordNumber = in.readInt();
        this.ranking = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.displayName);
        dest.writeInt(this.wordNumber);
        dest.writeInt(this.ranking);
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getRanking() {
        return ranking;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the count passed through CommonUtils.formatCount, so callers get display text
     * instead of the raw int.
     */
    public String getWordNumber() {
        return CommonUtils.formatCount(wordNumber);
    }

    public static final Parcelable.Creator<RankingItem> CREATOR =
            new Parcelable.Creator<RankingItem>() {
                public RankingItem createFromParcel(Parcel in) {
                    return new RankingItem(in);
                }

                public RankingItem[] newArray(int size) {
                    return new RankingItem[size];
                }
            };
}
