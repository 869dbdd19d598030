package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type SuggestionWebsite.
 */
public class SuggestionWebsite implements Parcelable {
    @SerializedName("category")
    private String category = "";

    /**
     * The JSON key "webs" fills websites. The list stays null when the key is absent.
     */
    @SerializedName("webs")
    private List<Web> websites;

    /**
     * Instantiates a new Suggestion website.
     *
     * @param in the in
     */
    public SuggestionWebsite(Parcel in) {
        // Reads category and then the websites, using Web.CREATOR. This mirrors writeToParcel.
        category = in.readString();
        websites = in.createTypedArrayList(Web.CREATOR);
    }

    public static final Creator<SuggestionWebsite> CREATOR = new Creator<SuggestionWebsite>() {
        @Override
        public SuggestionWebsite createFromParcel(Parcel in) {
            return new SuggestionWebsite(in);
        }

        @Override
        public SuggestionWebsite[] newArray(int size) {
            return new SuggestionWebsite[size];
        }
    };

    /**
     * Gets creator.
     *
     * @return the creator
     */
    public static Parcelable.Creator<SuggestionWebsite> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gets category.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets websites.
     *
     * @param websites the websites
     */
    public void setWebsites(List<Web> websites) {
        this.websites = websites;
    }

    /**
     * Sets category.
     *
     * @param category the category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Gets websites.
     *
     * @return the websites
     */
    public List<Web> getWebsites() {
        return websites;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Returns only the category, so text built from this object shows the category name. It
        // returns null if the category was set to null.
        return category;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(category);
        dest.writeTypedList(websites);
    }
}
