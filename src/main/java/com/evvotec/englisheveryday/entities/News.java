/*
 * Holds one news article: id, source website and its name, category, raw and translated titles,
 * thumb, topic, creation time, timestamp string, content and tag, mapped from JSON. Only the id,
 * content and thumb have getters. Parcelling writes all thirteen fields in declaration order, with
 * createTime as a long and isAdsMerged as a byte, and the Parcel constructor reads them in exactly
 * that order.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;

public class News implements Parcelable {
    @SerializedName("newId")
    private String newId;
    @SerializedName("website")
    private String website;
    @SerializedName("websiteName")
    private String websiteName;
    @SerializedName("category")
    private String category;
    @SerializedName("rawTitle")
    private String rawTitle;
    @SerializedName("translatedTitle")
    private String translatedTitle;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("topic")
    private String topic;
    /**
     * createTime is a long and timeStamp is a String; the two are stored independently, and
     * nothing here converts one into the other.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("content")
    private String content;
    @SerializedName("tag")
    private String tag;

    @Exclude
    private boolean isAdsMerged;

    public News() {
    }

    /**
     * Reads must mirror writeToParcel one for one; the single readLong sits ninth, so moving any
     * read before it would misalign every later field.
     */
    public News(Parcel in) {
        newId = in.readString();
        website = in.readString();
        websiteName = in.readString();
        category = in.readString();
        rawTitle = in.readString();
        translatedTitle = in.readString();
        thumb = in.readString();
        topic = in.readString();
        createTime = in.readLong();
        timeStamp = in.readString();
        content = in.readString();
        tag = in.readString();
        isAdsMerged = in.readByte() != 0;
    }

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    public String getNewId() {
        return newId;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newId);
        dest.writeString(website);
        dest.writeString(websiteName);
        dest.writeString(category);
        dest.writeString(rawTitle);
        dest.writeString(translatedTitle);
        dest.writeString(thumb);
        dest.writeString(topic);
        dest.writeLong(createTime);
        dest.writeString(timeStamp);
        dest.writeString(content);
        dest.writeString(tag);
        dest.writeByte((byte) (isAdsMerged ? 1 : 0));
    }
}
