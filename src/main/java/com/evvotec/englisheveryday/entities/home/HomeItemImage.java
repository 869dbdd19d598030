/*
 * An image reference with a URL and a pixel width and height, read by Gson and passed between
 * screens as a Parcelable. The parcel constructor and writeToParcel share the layout url, width,
 * height.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** An image of a home feed item (blog, writer post, notification): its URL and reported size. The JSON names are a guess. */
public class HomeItemImage implements Parcelable {

    @SerializedName("url")
    private String url;

    /**
     * Stays 0 when the JSON leaves the field out.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * Reads url as a string and then the two ints. The order must match writeToParcel, or the
     * fields come back swapped or misread.
     */
    public HomeItemImage(Parcel in) {
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<HomeItemImage> CREATOR = new Creator<HomeItemImage>() {
        @Override
        public HomeItemImage createFromParcel(Parcel in) {
            return new HomeItemImage(in);
        }

        @Override
        public HomeItemImage[] newArray(int size) {
            return new HomeItemImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
