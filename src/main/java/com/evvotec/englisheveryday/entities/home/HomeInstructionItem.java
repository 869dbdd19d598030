/*
 * Carries an instruction card for the home feed: a url, a title and text content on top of the
 * shared id and type. Its only constructor reads from a Parcel, taking the base fields, then url,
 * title and content, in the order writeToParcel writes them; Gson fills the same fields from JSON.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeInstructionItem extends BaseHomeItem implements Parcelable {
    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "content")
    private String content;

    public HomeInstructionItem(Parcel in) {
        super(in);
        url = in.readString();
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<HomeInstructionItem> CREATOR = new Creator<HomeInstructionItem>() {
        @Override
        public HomeInstructionItem createFromParcel(Parcel in) {
            return new HomeInstructionItem(in);
        }

        @Override
        public HomeInstructionItem[] newArray(int size) {
            return new HomeInstructionItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading url,
        // title and content.
        super.writeToParcel(parcel, flags);
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(content);
    }
}
