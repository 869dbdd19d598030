/*
 * Represents a writer's post on the home feed: text content, creation time and timestamp, images,
 * a video, a post URL, an id and the writer's profile. It is parsed from JSON and carried through
 * a Parcel after the BaseHomeItem fields. The Parcel order (id, content, images, video, post URL,
 * writer, create time, timestamp) differs from the field declaration order, and the constructor
 * and writeToParcel must keep agreeing on it.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.WriterInfo;
import com.evvotec.englisheveryday.entities.writer.VideoOfPost;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WriterStatusItem extends BaseHomeItem implements Parcelable {
    @SerializedName("content")
    private String content;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("images")
    private List<HomeItemImage> images;

    @SerializedName("video")
    private VideoOfPost video;

    @SerializedName("postUrl")
    private String postUrl;

    @SerializedName("shortWritingId")
    private String shortWritingId;

    /**
     * Kept beside the createTime string, and the two are parcelled independently.
     */
    @SerializedName("timeStamp")
    private long timeStamp;

    @SerializedName("writer")
    private WriterInfo writer;

    /**
     * The empty constructor leaves every field null or 0.
     */
    public WriterStatusItem() {

    }

    public WriterStatusItem(Parcel in) {
        super(in);
        shortWritingId = in.readString();
        content = in.readString();
        images = in.createTypedArrayList(HomeItemImage.CREATOR);
        // Nested single objects go through readParcelable with their own class loader, which also
        // restores a null written by writeParcelable.
        video = in.readParcelable(VideoOfPost.class.getClassLoader());
        postUrl = in.readString();
        writer = in.readParcelable(WriterInfo.class.getClassLoader());
        createTime = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<WriterStatusItem> CREATOR = new Creator<WriterStatusItem>() {
        @Override
        public WriterStatusItem createFromParcel(Parcel in) {
            return new WriterStatusItem(in);
        }

        @Override
        public WriterStatusItem[] newArray(int size) {
            return new WriterStatusItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<HomeItemImage> getImages() {
        return images;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getShortWritingId() {
        return shortWritingId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public VideoOfPost getVideo() {
        return video;
    }

    public WriterInfo getWriter() {
        return writer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor reads them back before
        // shortWritingId.
        super.writeToParcel(dest, flags);
        dest.writeString(shortWritingId);
        dest.writeString(content);
        dest.writeTypedList(images);
        dest.writeParcelable(video, flags);
        dest.writeString(postUrl);
        dest.writeParcelable(writer, flags);
        dest.writeString(createTime);
        dest.writeLong(timeStamp);
    }
}
