/*
 * Holds one review entry made of an order, a thumbnail and a video id, built by hand or from a
 * Parcel, with equality by value over all three fields.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class KOLReview implements Parcelable {
    private int order;
    private String thumb;
    private String videoId;

    public KOLReview() {
    }

    public KOLReview(int order, String thumb, String videoId) {
        this.order = order;
        this.thumb = thumb;
        this.videoId = videoId;
    }

    /**
     * Reads order, thumb and videoId in the order writeToParcel uses.
     */
    public KOLReview(Parcel in) {
        order = in.readInt();
        thumb = in.readString();
        videoId = in.readString();
    }

    public static final Creator<KOLReview> CREATOR = new Creator<KOLReview>() {
        @Override
        public KOLReview createFromParcel(Parcel in) {
            return new KOLReview(in);
        }

        @Override
        public KOLReview[] newArray(int size) {
            return new KOLReview[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KOLReview)) {
            return false;
        }

        KOLReview other = (KOLReview) obj;
        // Two reviews are equal only when order, thumb and videoId all match; a subclass instance
        // also passes the instanceof test.
        return this.order == other.order && this.thumb.equals(other.thumb) && this.videoId.equals(other.videoId);
    }

    public int getOrder() {
        return order;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals using the 31 multiplier, counting a null string
        // as 0 so that equal reviews hash alike. For example, order 2 with both strings null gives
        // 31 * (31 * 2) = 1922.
        int result = order;
        result = 31 * result + (thumb != null ? thumb.hashCode() : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order);
        dest.writeString(thumb);
        dest.writeString(videoId);
    }
}
