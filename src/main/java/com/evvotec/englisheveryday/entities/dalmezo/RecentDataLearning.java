/*
 * Wraps one recent learning item that is either a NewsV2 or a LatestVideo, tagged by the type
 * string. Each public item constructor fills only its own reference and leaves the other null.
 * isNews and isVideo compare the tag case-insensitively, so callers can pick which getter to use.
 * The Parcel form writes the tag and both references, the null one included, and reads them back
 * in the same order.
 */
package com.evvotec.englisheveryday.entities.dalmezo;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.NewsV2;

public class RecentDataLearning implements Parcelable {
    /**
     * Defaults to "news", which is why the NewsV2 constructor does not set it.
     */
    private String type = "news";
    private NewsV2 newsV2;
    private LatestVideo latestVideo;

    public static final Parcelable.Creator<RecentDataLearning> CREATOR = new Parcelable.Creator<RecentDataLearning>() {

        @Override
        public RecentDataLearning[] newArray(int size) {
            return new RecentDataLearning[size];
        }

        @Override
        public RecentDataLearning createFromParcel(Parcel source) {
            return new RecentDataLearning(source);
        }
    };

    public RecentDataLearning(NewsV2 newsV2) {
        this.newsV2 = newsV2;
    }

    public RecentDataLearning(Parcel source) {
        this.type = source.readString();
        this.newsV2 = source.readParcelable(NewsV2.class.getClassLoader());
        this.latestVideo = source.readParcelable(LatestVideo.class.getClassLoader());
    }

    /**
     * Sets the tag to "video" so isVideo is true; newsV2 stays null.
     */
    public RecentDataLearning(LatestVideo videoFav) {
        this.type = "video";
        this.latestVideo = videoFav;
    }

    public LatestVideo getLatestVideo() {
        return latestVideo;
    }

    public NewsV2 getNewsV2() {
        return newsV2;
    }

    public String getType() {
        return type;
    }

    public boolean isNews() {
        // Case-insensitive, so "NEWS" also counts. A tag read from a Parcel that is neither value
        // makes both isNews and isVideo false.
        if ("news".equalsIgnoreCase(type)) {
            return true;
        }
        return false;
    }

    public boolean isVideo() {
        if ("video".equalsIgnoreCase(type)) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.newsV2, flags);
        dest.writeParcelable(this.latestVideo, flags);
    }
}
