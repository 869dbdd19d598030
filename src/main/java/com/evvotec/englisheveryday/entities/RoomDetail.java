/*
 * Describes one room from JSON: its id, name, online user count and a nested GameRulePublic rule.
 * It crosses components as a Parcelable, with the Parcel order name, rule, roomId, count shared by
 * both directions.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.AppUtils8;

public class RoomDetail implements Parcelable {

    @SerializedName("roomId")
    private String roomId;

    @SerializedName("name")
    private String name;

    @SerializedName("onlineUserNumber")
    private int onlineUserNumber;

    @SerializedName("rule")
    private GameRulePublic rule;

    public RoomDetail(Parcel in) {
        this.name = in.readString();
        // The nested rule is read with GameRulePublic's own class loader so the Parcel can rebuild
        // that type. It must stay second, where writeToParcel puts it.
        this.rule = in.readParcelable(GameRulePublic.class.getClassLoader());
        this.roomId = in.readString();
        this.onlineUserNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeParcelable(this.rule, flags);
        dest.writeString(this.roomId);
        dest.writeInt(this.onlineUserNumber);
    }

    public String getName() {
        return name;
    }

    /**
     * Formats through AppUtils8.formatNumber, so the int count is never handed out directly.
     */
    public String getOnlineUserNumber() {
        return AppUtils8.formatNumber(onlineUserNumber);
    }

    public String getRoomId() {
        return roomId;
    }

    public GameRulePublic getRule() {
        return rule;
    }

    public static final Parcelable.Creator<RoomDetail> CREATOR =
            new Parcelable.Creator<RoomDetail>() {
                public RoomDetail createFromParcel(Parcel in) {
                    return new RoomDetail(in);
                }

                public RoomDetail[] newArray(int size) {
                    return new RoomDetail[size];
                }
            };
}
