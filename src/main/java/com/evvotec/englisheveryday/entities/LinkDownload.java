/*
 * Tracks a download link with a counter, a limit, a latestTime timestamp and a reset period in
 * hours. isAbleResetLimit compares the whole hours elapsed since latestTime with resetHour, and
 * the parcel form writes all five fields in one fixed order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LinkDownload implements Parcelable {
    @SerializedName("counter")
    private int counter;
    @SerializedName("latestTime")
    private long latestTime;
    @SerializedName("limit")
    private int limit;
    @SerializedName("link")
    private String link;
    @SerializedName("resetHour")
    private int resetHour;

    public LinkDownload() {
    }

    /**
     * Reads counter, latestTime, limit, link and resetHour, the order writeToParcel uses.
     */
    public LinkDownload(Parcel in) {
        counter = in.readInt();
        latestTime = in.readLong();
        limit = in.readInt();
        link = in.readString();
        resetHour = in.readInt();
    }

    public static final Creator<LinkDownload> CREATOR = new Creator<LinkDownload>() {
        @Override
        public LinkDownload createFromParcel(Parcel in) {
            return new LinkDownload(in);
        }

        @Override
        public LinkDownload[] newArray(int size) {
            return new LinkDownload[size];
        }
    };

    public int getCounter() {
        return counter;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public int getLimit() {
        return limit;
    }

    public String getLink() {
        return link;
    }

    public int getResetHour() {
        return resetHour;
    }

    /**
     * Takes latestTime to be in milliseconds, like System.currentTimeMillis. Division truncates
     * and the test is strictly greater, so with resetHour 5 an elapsed 5 h 59 min gives hour 5 and
     * false, while 6 h 1 min gives 6 and true. A latestTime of 0 gives a very large hour count and
     * therefore true for any ordinary resetHour.
     */
    public boolean isAbleResetLimit() {
        // whole hours elapsed since latestTime
        int hour = (int) ((System.currentTimeMillis() - latestTime) / 3600000L);
        return hour > resetHour;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setResetHour(int resetHour) {
        this.resetHour = resetHour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(counter);
        dest.writeLong(latestTime);
        dest.writeInt(limit);
        dest.writeString(link);
        dest.writeInt(resetHour);
    }
}
