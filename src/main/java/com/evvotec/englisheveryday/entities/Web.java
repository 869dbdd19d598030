/*
 * Holds a website entry read from JSON by Gson, with a title, thumbnail, cover, URL, an in-app
 * flag and a list of categories. It is parcelled so it can be passed between Android components,
 * and the categories carry their own news lists inside the parcel. The key and favourite fields
 * can be set locally through setters and are parcelled along with the JSON fields.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Web implements Parcelable{

    @SerializedName("id")
    private String id;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("inApp")
    private boolean inApp;

    @SerializedName("categories")
    private List<WebsiteCategories> categories;

    @SerializedName("cover")
    private String cover;

    /**
     * No SerializedName, so Gson maps it under the field name itself; setKey lets callers assign
     * it locally.
     */
    private String key;

    /**
     * Also unannotated, so a JSON key named isFav would fill it; setFav changes it locally.
     */
    private boolean isFav;

    public List<WebsiteCategories> getCategories() {
        return categories;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public boolean isInApp() {
        return inApp;
    }

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Web() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * Reads all nine fields in the same order writeToParcel writes them, with booleans stored as
     * one byte where non-zero means true.
     */
    public Web(Parcel in) {
        id = in.readString();
        thumb = in.readString();
        title = in.readString();
        url = in.readString();
        inApp = in.readByte() != 0;
        // Categories are rebuilt with WebsiteCategories.CREATOR, which in turn rebuilds each
        // category's news list.
        categories = in.createTypedArrayList(WebsiteCategories.CREATOR);
        cover = in.readString();
        key = in.readString();
        isFav = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(thumb);
        dest.writeString(title);
        dest.writeString(url);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (inApp ? 1 : 0));
        dest.writeTypedList(categories);
        dest.writeString(cover);
        dest.writeString(key);
        dest.writeByte((byte) (isFav ? 1 : 0));
    }

    /**
     * Used by Android to rebuild a Web entry from a parcel.
     */
    public static final Parcelable.Creator<Web> CREATOR = new Parcelable.Creator<Web>() {
        @Override
        public Web createFromParcel(Parcel in) {
            return new Web(in);
        }

        @Override
        public Web[] newArray(int size) {
            return new Web[size];
        }
    };
}
