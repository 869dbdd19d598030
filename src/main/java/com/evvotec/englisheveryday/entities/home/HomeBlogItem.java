/*
 * Models a blog entry on the home feed with content, title, blog id and a list of images, parsed
 * by Gson or carried across a Parcel. The Parcel constructor and writeToParcel share one field
 * order: base fields, then content, title, blogId and the typed image list.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeBlogItem extends BaseHomeItem implements Parcelable {

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "blogId")
    private String blogId;

    @SerializedName(value = "images")
    private List<HomeItemImage> images;

    public HomeBlogItem() {
    }

    public HomeBlogItem(Parcel in) {
        super(in);
        content = in.readString();
        title = in.readString();
        blogId = in.readString();
        // Builds the list with HomeItemImage.CREATOR, so images must be written with
        // writeTypedList, as writeToParcel does; a list written as null comes back null.
        images = in.createTypedArrayList(HomeItemImage.CREATOR);
    }

    public static final Creator<HomeBlogItem> CREATOR = new Creator<HomeBlogItem>() {
        @Override
        public HomeBlogItem createFromParcel(Parcel in) {
            return new HomeBlogItem(in);
        }

        @Override
        public HomeBlogItem[] newArray(int size) {
            return new HomeBlogItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBlogId() {
        return blogId;
    }

    /**
     * Missing content yields an empty string, so callers can use it without a null check.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public List<HomeItemImage> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeString(content);
        parcel.writeString(title);
        parcel.writeString(blogId);
        parcel.writeTypedList(images);
    }
}
