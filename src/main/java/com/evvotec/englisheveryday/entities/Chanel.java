/*
 * Describes a channel of videos that Gson fills from keys such as "uniqueName", "color" and
 * "videos", and that can be passed as a Parcel with its videos nested through Video.CREATOR.
 * String fields start as "" so unset values read as empty rather than null, while the video list
 * starts null. isCategory has no @SerializedName, so Gson maps it by its field name, and it is
 * kept through Parcels.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Chanel implements Parcelable {
    public static final Creator<Chanel> CREATOR = new Creator<Chanel>() {
        @Override
        public Chanel createFromParcel(Parcel source) {
            return new Chanel(source);
        }

        @Override
        public Chanel[] newArray(int size) {
            return new Chanel[size];
        }
    };
    @SerializedName("uniqueName")
    private String uniqueName ="";
    @SerializedName("displayName")
    private String displayName = "";
    @SerializedName("thumb")
    private String thumb = "";
    @SerializedName("color")
    private String color = "";
    /**
     * Kept as a String, so sorting by it compares text: "10" comes before "9" unless callers parse
     * it to a number.
     */
    @SerializedName("order")
    private String order = "";
    @SerializedName("videos")
    private List<Video> videos;
    private boolean isCategory;

    public Chanel() {
    }

    /**
     * Reads in the order writeToParcel writes: five strings, the video list, then isCategory as a
     * byte where nonzero means true.
     */
    public Chanel(Parcel in) {
        this.uniqueName = in.readString();
        this.displayName = in.readString();
        this.thumb = in.readString();
        this.color = in.readString();
        this.order = in.readString();
        this.videos = in.createTypedArrayList(Video.CREATOR);
        this.isCategory = in.readByte() != 0;
    }

    public boolean isCategory() {
        return isCategory;
    }

    public void setCategory(boolean category) {
        isCategory = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uniqueName);
        dest.writeString(this.displayName);
        dest.writeString(this.thumb);
        dest.writeString(this.color);
        dest.writeString(this.order);
        // A null videos list is written as a null marker and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(this.videos);
        dest.writeByte(this.isCategory ? (byte) 1 : (byte) 0);
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
