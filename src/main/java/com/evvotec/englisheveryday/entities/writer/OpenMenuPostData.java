/*
 * Bundles what is needed to open a menu for one post: the status and writer ids, whether the full
 * menu is shown, a position and the post URL. It is built through the constructor and passed
 * between components as a Parcelable. There are no setters, so the values stay fixed once the
 * object is built.
 */
package com.evvotec.englisheveryday.entities.writer;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenMenuPostData implements Parcelable {


    private String statusId;
    private String writerId;
    private boolean isFullMenu;
    private int position;
    private String postUrl;

    public OpenMenuPostData(String statusId, String writerId, boolean isFullMenu, int position, String postUrl) {
        this.statusId = statusId;
        this.writerId = writerId;
        this.isFullMenu = isFullMenu;
        this.position = position;
        this.postUrl = postUrl;
    }

    public OpenMenuPostData(Parcel in) {
        statusId = in.readString();
        writerId = in.readString();
        // The boolean travels as one byte. Any non-zero byte reads as true, which matches the 1 or
        // 0 written by writeToParcel.
        isFullMenu = in.readByte() != 0;
        position = in.readInt();
        postUrl = in.readString();
    }

    public static final Creator<OpenMenuPostData> CREATOR = new Creator<OpenMenuPostData>() {
        @Override
        public OpenMenuPostData createFromParcel(Parcel in) {
            return new OpenMenuPostData(in);
        }

        @Override
        public OpenMenuPostData[] newArray(int size) {
            return new OpenMenuPostData[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getWriterId() {
        return writerId;
    }

    public boolean isFullMenu() {
        return isFullMenu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (statusId, writerId, flag, position, postUrl) is the order in which the
        // Parcel constructor reads the values.
        dest.writeString(statusId);
        dest.writeString(writerId);
        dest.writeByte((byte) (isFullMenu ? 1 : 0));
        dest.writeInt(position);
        dest.writeString(postUrl);
    }
}
