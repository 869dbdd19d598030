/*
 * Holds four lists of recently suggested content (news, videos, podcasts and blogs), filled from
 * JSON through the SerializedName keys and carried between Android components as a Parcelable. A
 * Parcel has no field names, so the Parcel constructor and writeToParcel must handle the lists in
 * the same order: news, videos, podcasts, blogs. CREATOR rebuilds instances through that
 * constructor.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeSuggestRecentItem implements Parcelable {
    @SerializedName("news")
    private List<NewsV2> news;

    @SerializedName("videos")
    private List<Video> videos;

    @SerializedName("podcasts")
    private List<NewsV2> podcasts;

    @SerializedName("blogs")
    private List<HomeBlogItem> blogs;

    /**
     * The no-argument constructor leaves every list null until a setter or deserialization fills
     * it.
     */
    public HomeSuggestRecentItem() {
    }

    public HomeSuggestRecentItem(Parcel in) {
        // Reads in exactly the order writeToParcel writes. A list written as null comes back as
        // null, not as an empty list.
        this.news = in.createTypedArrayList(NewsV2.CREATOR);
        this.videos = in.createTypedArrayList(Video.CREATOR);
        this.podcasts = in.createTypedArrayList(NewsV2.CREATOR);
        this.blogs = in.createTypedArrayList(HomeBlogItem.CREATOR);
    }

    public static final Creator<HomeSuggestRecentItem> CREATOR = new Creator<HomeSuggestRecentItem>() {
        @Override
        public HomeSuggestRecentItem createFromParcel(Parcel in) {
            return new HomeSuggestRecentItem(in);
        }

        @Override
        public HomeSuggestRecentItem[] newArray(int size) {
            return new HomeSuggestRecentItem[size];
        }
    };

    public List<HomeBlogItem> getBlogs() {
        return blogs;
    }

    public List<NewsV2> getNews() {
        return news;
    }

    public List<NewsV2> getPodcasts() {
        return podcasts;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setBlogs(List<HomeBlogItem> blogs) {
        this.blogs = blogs;
    }

    public void setNews(List<NewsV2> news) {
        this.news = news;
    }

    public void setPodcasts(List<NewsV2> podcasts) {
        this.podcasts = podcasts;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.news);
        dest.writeTypedList(this.videos);
        dest.writeTypedList(this.podcasts);
        dest.writeTypedList(this.blogs);
    }
}
