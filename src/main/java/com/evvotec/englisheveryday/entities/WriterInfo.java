/*
 * Holds a writer's profile read from JSON by Gson: an id, a name, a description, an avatar, a
 * source thumbnail, a list of jobs and a follow flag. Several Java fields use names that differ
 * from their JSON keys: id, displayName, avatar and favorited map to writerId, writerName,
 * writerAvatar and following. The profile is parcelled in an order that differs from the field
 * declarations, with avatar and source thumbnail placed before description, and the constructor
 * and writeToParcel agree on that order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WriterInfo implements Parcelable {

    @SerializedName("id")
    private String writerId;

    @SerializedName("displayName")
    private String writerName;

    @SerializedName("description")
    private String description;

    @SerializedName("avatar")
    private String writerAvatar;

    @SerializedName("sourceThumb")
    private String sourceThumb;

    @SerializedName("jobs")
    private List<String> jobs;

    /**
     * Filled from the JSON key "favorited"; setFollowing changes it locally.
     */
    @SerializedName("favorited")
    private boolean following;

    /**
     * No-argument constructor so Gson can instantiate the profile before filling fields by
     * reflection.
     */
    public WriterInfo() {
    }

    public String getWriterId() {
        return writerId;
    }

    public void setWriterId(String writerId) {
        this.writerId = writerId;
    }

    public String getWriterName() {
        return writerName;
    }

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWriterAvatar() {
        return writerAvatar;
    }

    public void setWriterAvatar(String writerAvatar) {
        this.writerAvatar = writerAvatar;
    }

    public List<String> getJobs() {
        return jobs;
    }

    public void setJobs(List<String> jobs) {
        this.jobs = jobs;
    }

    /**
     * Reads fields in writeToParcel's order, not the declaration order; description comes fifth.
     */
    public WriterInfo(Parcel in) {
        writerId = in.readString();
        writerName = in.readString();
        writerAvatar = in.readString();
        sourceThumb = in.readString();
        description = in.readString();
        // createStringArrayList rebuilds the list written by writeStringList, and a null list
        // comes back as null.
        jobs = in.createStringArrayList();
        following = in.readByte() != 0;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * There is no setter, so the value comes only from JSON or from a parcel.
     */
    public String getSourceThumb() {
        return sourceThumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, because fields are read back
        // by position and not by name.
        dest.writeString(writerId);
        dest.writeString(writerName);
        dest.writeString(writerAvatar);
        dest.writeString(sourceThumb);
        dest.writeString(description);
        dest.writeStringList(jobs);
        dest.writeByte((byte) (following ? 1 : 0));
    }

    /**
     * Used by Android to rebuild a WriterInfo from a parcel.
     */
    public static final Parcelable.Creator<WriterInfo> CREATOR = new Parcelable.Creator<WriterInfo>() {
        @Override
        public WriterInfo createFromParcel(Parcel in) {
            return new WriterInfo(in);
        }

        @Override
        public WriterInfo[] newArray(int size) {
            return new WriterInfo[size];
        }
    };
}
