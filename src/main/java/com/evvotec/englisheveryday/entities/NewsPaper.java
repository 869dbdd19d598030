/*
 * Describes a news source: cover and thumb strings, a unique name, a display name, a color,
 * categories and two fair-use disclaimer texts mapped from JSON, plus the fav and isAudioNews
 * flags. It extends ListItem and implements TitledItem, answering getType with 1 and getTitle with
 * displayName. Parcelling writes the fields in a fixed order that mixes strings, a typed list of
 * WebsiteCategories and two bytes, and the Parcel constructor reads them in that same order.
 * Equality and hash code use uniqueName only.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ListItem;
import unnamed.TitledItem;

public class NewsPaper extends ListItem implements Parcelable, TitledItem {
    /**
     * The string fields start as empty strings rather than null, so their getters return "" on a
     * fresh instance until a setter or a parcel assigns another value.
     */
    @SerializedName("cover")
    private String cover = "";
    @SerializedName("uniqueName")
    private String uniqueName = "";
    @SerializedName("displayName")
    private String displayName = "";
    /**
     * categories has no initializer, so it stays null until set; after a parcel round trip a null
     * list is still null, because writeTypedList records it as absent.
     */
    @SerializedName("categories")
    private List<WebsiteCategories> categories;
    @SerializedName("color")
    private String color = "";
    @SerializedName("thumb")
    private String thumb = "";

    @SerializedName("vnFairuseDisclaimer")
    private String vnFairuseDisclaimer = "";

    @SerializedName("enFairUseDisclaimer")
    private String enFairUseDisclaimer = "";

    /**
     * fav and isAudioNews carry no JSON key annotation and are changed through setters; both still
     * travel in the parcel as its last two bytes.
     */
    private boolean fav;

    private boolean isAudioNews;

    public boolean isAudioNews() {
        return isAudioNews;
    }

    public void setAudioNews(boolean audioNews) {
        isAudioNews = audioNews;
    }

    public NewsPaper(Parcel in) {
        cover = in.readString();
        uniqueName = in.readString();
        displayName = in.readString();
        color = in.readString();
        thumb = in.readString();
        // The typed list sits between thumb and vnFairuseDisclaimer in the stream; moving this
        // read would shift every field after it.
        categories = in.createTypedArrayList(WebsiteCategories.CREATOR);
        vnFairuseDisclaimer = in.readString();
        enFairUseDisclaimer = in.readString();
        fav = in.readByte() != 0;
        isAudioNews = in.readByte() != 0;
    }

    public NewsPaper() {
    }

    public static final Creator<NewsPaper> CREATOR = new Creator<NewsPaper>() {
        @Override
        public NewsPaper createFromParcel(Parcel in) {
            return new NewsPaper(in);
        }

        @Override
        public NewsPaper[] newArray(int size) {
            return new NewsPaper[size];
        }
    };

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<WebsiteCategories> getCategories() {
        return categories;
    }

    public void setCategories(List<WebsiteCategories> listCategory) {
        this.categories = listCategory;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVnFairuseDisclaimer() {
        return vnFairuseDisclaimer;
    }

    public String getEnFairUseDisclaimer() {
        return enFairUseDisclaimer;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    @Override
    public String toString() {
        return displayName;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: cover, uniqueName, displayName, color,
        // thumb, categories, both disclaimers, then fav and isAudioNews.
        dest.writeString(cover);
        dest.writeString(uniqueName);
        dest.writeString(displayName);
        dest.writeString(color);
        dest.writeString(thumb);
        dest.writeTypedList(categories);
        dest.writeString(vnFairuseDisclaimer);
        dest.writeString(enFairUseDisclaimer);
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeByte((byte) (isAudioNews ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsPaper)) {
            return false;
        } else {
            NewsPaper newsPaper = (NewsPaper) obj;
            // A null uniqueName equals only another null uniqueName; since equals and hashCode
            // both use uniqueName alone, changing fav or displayName never changes an entry's
            // identity in a set or map.
            return uniqueName != null ? uniqueName.equals(newsPaper.uniqueName) : newsPaper.uniqueName == null;
        }
    }

    @Override
    public int hashCode() {
        return uniqueName != null ? uniqueName.hashCode() : 0;
    }
}
