/*
 * Represents a news selection drawn from a website category and a newspaper, as a SelectedSource.
 * The title comes from the category, while the colour and fair-use text come from the newspaper.
 * The all-item flag affects only the title, and the fair-use language follows the setting held in
 * AppPreferences. Setters fill it, and the Parcel round trip carries six fields in a fixed order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppPreferences;

public class SelectedWebsite extends SelectedSource {

    private WebsiteCategories category;

    private NewsPaper newsPaper;

    private boolean isAllItem;

    /**
     * Read and written through isPodCastsOrEditorChoice and setIsPodCastsOrEditorChoice, and
     * parceled as one byte.
     */
    private boolean isPodCasts;

    private String websites;

    private String imgCover;

    public SelectedWebsite() {
    }

    /**
     * Reads category, newsPaper, both flags, websites and imgCover in exactly the order
     * writeToParcel writes them. Each nested parcelable is read with its own class's loader.
     */
    public SelectedWebsite(Parcel in) {
        this.category = in.readParcelable(WebsiteCategories.class.getClassLoader());
        this.newsPaper = in.readParcelable(NewsPaper.class.getClassLoader());
        this.isAllItem = in.readByte() != 0;
        this.isPodCasts = in.readByte() != 0;
        this.websites = in.readString();
        this.imgCover = in.readString();
    }

    @Override
    public String getTitle() {
        if (isAllItem) {
            return "All News";
        }
        if (category != null) {
            return category.getDisplayName();
        } else {
            return "";
        }
    }

    /**
     * Unlike getTitle, this ignores the all-item flag. An all-news selection that still holds a
     * newspaper shows that newspaper's colour, and the hex fallback applies only when there is no
     * newspaper.
     */
    @Override
    public String getColor() {
        if (newsPaper != null) {
            return newsPaper.getColor();
        } else {
            return "#81C784";
        }
    }

    /**
     * Returns an empty string when no newspaper is set. Otherwise it checks AppPreferences on each
     * call, so a language switch shows up without rebuilding this object.
     */
    @Override
    public String getMsgFairUse() {
        if (newsPaper == null) {
            return "";
        } else {
            if (AppPreferences.getInstance().isVietnamese()) {
                return newsPaper.getVnFairuseDisclaimer();
            } else {
                return newsPaper.getEnFairUseDisclaimer();
            }
        }
    }

    public WebsiteCategories getCategory() {
        return category;
    }

    public NewsPaper getNewsPaper() {
        return newsPaper;
    }

    public boolean isAllItem() {
        return isAllItem;
    }

    public boolean isPodCastsOrEditorChoice() {
        return isPodCasts;
    }

    public String getImgCover() {
        return imgCover;
    }

    public void setCategory(WebsiteCategories category) {
        this.category = category;
    }

    public void setAllItem(boolean allItem) {
        isAllItem = allItem;
    }

    public void setIsPodCastsOrEditorChoice(boolean podCasts) {
        isPodCasts = podCasts;
    }

    public void setNewsPaper(NewsPaper newsPaper) {
        this.newsPaper = newsPaper;
    }

    public String getWebsites() {
        return websites;
    }

    public void setWebsites(String websites) {
        this.websites = websites;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public static final Parcelable.Creator<SelectedWebsite> CREATOR =
            new Parcelable.Creator<SelectedWebsite>() {
                public SelectedWebsite createFromParcel(Parcel in) {
                    return new SelectedWebsite(in);
                }

                public SelectedWebsite[] newArray(int size) {
                    return new SelectedWebsite[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.newsPaper, flags);
        dest.writeByte(this.isAllItem ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPodCasts ? (byte) 1 : (byte) 0);
        dest.writeString(this.websites);
        dest.writeString(this.imgCover);
    }
}
