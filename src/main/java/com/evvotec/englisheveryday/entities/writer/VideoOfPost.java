/*
 * Describes a post's video as its URL plus a thumbnail image. Gson reads them from the "url" and
 * "thumb" keys, and the object is passed between components as a Parcelable. The Parcel
 * constructor reads the URL and then the thumbnail, in the same order writeToParcel writes them.
 */
package com.evvotec.englisheveryday.entities.writer;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.home.HomeItemImage;

import com.google.gson.annotations.SerializedName;

public class VideoOfPost implements Parcelable {

    @SerializedName("url")
    private String url;

    @SerializedName("thumb")
    private HomeItemImage homeItemImage;

    /**
     * Leaves both fields null until Gson fills them, because the class has no setters.
     */
    public VideoOfPost() {
    }

    public VideoOfPost(Parcel in) {
        url = in.readString();
        homeItemImage = in.readParcelable(HomeItemImage.class.getClassLoader());
    }

    public static final Creator<VideoOfPost> CREATOR = new Creator<VideoOfPost>() {
        @Override
        public VideoOfPost createFromParcel(Parcel in) {
            return new VideoOfPost(in);
        }

        @Override
        public VideoOfPost[] newArray(int size) {
            return new VideoOfPost[size];
        }
    };

    public HomeItemImage getHomeItemImage() {
        return homeItemImage;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(homeItemImage, flags);
    }
}
