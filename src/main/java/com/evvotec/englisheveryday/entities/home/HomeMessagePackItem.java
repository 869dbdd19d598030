/*
 * Represents a message or payment pack among the home content packs, implementing ContentPack so
 * it can be handled like the other pack types. Most ContentPack methods return fixed values: an
 * empty id, zero counts, not completed and no deep link, while the name and images come from the
 * stored fields. Gson fills every field, including the screen data; the Parcel constructor and
 * writeToParcel carry the strings from displayName through youtubeId in matching order.
 */
package com.evvotec.englisheveryday.entities.home;

import app.feed.AudioHostRemapper;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContentPack;
import com.google.gson.annotations.SerializedName;

public class HomeMessagePackItem implements Parcelable, ContentPack {

    /**
     * The JSON key name maps to displayName, which both getName and getDisplayName return.
     */
    @SerializedName(value = "name")
    private String displayName;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "action")
    private String action;

    @SerializedName(value = "facebookId")
    private String facebookId;

    @SerializedName(value = "androidApp")
    private String androidApp;

    @SerializedName(value = "background")
    private String background;

    @SerializedName(value = "videoYoutubeId")
    private String youtubeId;

    /**
     * Accepts both the camel-case and snake_case JSON keys; if both appear, Gson keeps the one it
     * processes last.
     */
    @SerializedName(alternate = {"screen_src"}, value = "screenSrc")
    private String screenSrc;

    @SerializedName(alternate = {"screen_params"}, value = "screenParams")
    private ScreenParams screenParams;

    @SerializedName(alternate = {"synced_from_campaign_id"}, value = "syncedFromCampaignId")
    private String syncedFromCampaignId;

    public HomeMessagePackItem(Parcel in) {
        displayName = in.readString();
        url = in.readString();
        content = in.readString();
        action = in.readString();
        facebookId = in.readString();
        androidApp = in.readString();
        background = in.readString();
        youtubeId = in.readString();
    }

    public static final Creator<HomeMessagePackItem> CREATOR = new Creator<HomeMessagePackItem>() {
        @Override
        public HomeMessagePackItem createFromParcel(Parcel in) {
            return new HomeMessagePackItem(in);
        }

        @Override
        public HomeMessagePackItem[] newArray(int size) {
            return new HomeMessagePackItem[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getAndroidApp() {
        return androidApp;
    }

    /**
     * Message packs have no progress, so completion state and every count are fixed at false and
     * zero.
     */
    @Override
    public boolean isCompletedPack() {
        return false;
    }

    /**
     * Passes the stored background through AudioHostRemapper.rewriteImageUrl. getThumb returns the raw stored value
     * instead, so the two can differ.
     */
    @Override
    public String getBackground() {
        return AudioHostRemapper.getInstance().rewriteImageUrl(background);
    }

    @Override
    public int getPackCount() {
        return 0;
    }

    @Override
    public int getPackCompletedCount() {
        return 0;
    }

    /**
     * Returns an empty string rather than null, so code keyed on ContentPack ids sees every
     * message pack with the same id.
     */
    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getName() {
        return getDisplayName();
    }

    @Override
    public String getThumb() {
        return background;
    }

    @Override
    public int getCompetedNumber() {
        return 0;
    }

    /**
     * Always null, unlike getId, which returns an empty string.
     */
    @Override
    public String getDeepLink() {
        return null;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getScreenSrc() {
        // Null becomes an empty string so callers can compare or check emptiness directly.
        return screenSrc == null ? "" : screenSrc;
    }

    public String getUrl() {
        return url;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public ScreenParams getScreenParams() {
        return screenParams;
    }

    public String getSyncedFromCampaignId() {
        return syncedFromCampaignId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(displayName);
        parcel.writeString(url);
        parcel.writeString(content);
        parcel.writeString(action);
        parcel.writeString(facebookId);
        parcel.writeString(androidApp);
        parcel.writeString(background);
        parcel.writeString(youtubeId);
    }

    /**
     * Plain Gson holder for the screenParams object, with public fields and no Parcelable support;
     * HomeNotificationItem reuses it.
     */
    public static class ScreenParams {
        @SerializedName(value = "id")
        public String id;

        @SerializedName(value = "name")
        public String name;

        @SerializedName(value = "mode")
        public String mode;

        @SerializedName(value = "thumb")
        public String thumb;

        @SerializedName(value = "word")
        public String word;
    }
}
