/*
 * Holds one website category read from JSON by Gson, with a website, topic, sort order and a list
 * of news items. It serves as a TitledItem whose title is the display name, and it is parcelled so
 * it can be passed between Android components. Equality and hash code depend only on uniqueName,
 * so lists and sets treat two categories with the same uniqueName as the same item, whatever their
 * other fields hold.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.TitledItem;
import com.google.gson.annotations.SerializedName;

public class WebsiteCategories implements TitledItem, Parcelable {
    /**
     * Initialisers give "" when the JSON omits a key, since Gson uses the no-argument constructor;
     * the Parcel constructor overwrites these with whatever was written.
     */
    @SerializedName("uniqueName")
    private String uniqueName = "";

    @SerializedName("website")
    private String website = "";

    @SerializedName("displayName")
    private String displayName = "";

    @SerializedName("topic")
    private String topic = "";

    @SerializedName("order")
    private int order = 0;

    /**
     * No default, so it stays null when the JSON omits news.
     */
    @SerializedName("news")
    private List<NewsV2> newsList;

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getWebsite() {
        return website;
    }

    public List<NewsV2> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsV2> newsList) {
        this.newsList = newsList;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; news items are rebuilt with
     * NewsV2.CREATOR.
     */
    public WebsiteCategories(Parcel in) {
        uniqueName = in.readString();
        website = in.readString();
        displayName = in.readString();
        topic = in.readString();
        order = in.readInt();
        newsList = in.createTypedArrayList(NewsV2.CREATOR);
    }

    /**
     * No-argument constructor so Gson keeps the field initialisers when it instantiates the
     * category.
     */
    public WebsiteCategories() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueName);
        dest.writeString(website);
        dest.writeString(displayName);
        dest.writeString(topic);
        dest.writeInt(order);
        dest.writeTypedList(newsList);
    }

    public static final Parcelable.Creator<WebsiteCategories> CREATOR = new Parcelable.Creator<WebsiteCategories>() {
        @Override
        public WebsiteCategories createFromParcel(Parcel in) {
            return new WebsiteCategories(in);
        }

        @Override
        public WebsiteCategories[] newArray(int size) {
            return new WebsiteCategories[size];
        }
    };

    @Override
    public String getTitle() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        // Only uniqueName is compared, e.g. two categories with uniqueName "tech" but different
        // orders are equal; two null names are also equal.
        if(this == o) return true;
        if(!(o instanceof WebsiteCategories)) return false;

        WebsiteCategories that = (WebsiteCategories) o;

        return uniqueName != null ? uniqueName.equals(that.uniqueName) : that.uniqueName == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: a null uniqueName hashes to 0, otherwise the string's own
        // hash.
        return uniqueName != null ? uniqueName.hashCode() : 0;
    }
}
