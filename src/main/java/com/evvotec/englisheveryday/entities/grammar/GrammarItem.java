/*
 * Holds one grammar entry's title and content, set through the two-argument constructor and read
 * back through getters. It also implements Parcelable through a CREATOR.
 */
package com.evvotec.englisheveryday.entities.grammar;

import android.os.Parcel;
import android.os.Parcelable;

public class GrammarItem implements Parcelable {
    private String title,content;

    public GrammarItem(Parcel in) {
    }
    /**
     * Here both fields are assigned, and neither changes afterwards because there are no setters.
     */
    public GrammarItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Lets the Parcelable framework build GrammarItem instances and arrays from a Parcel.
     */
    public static final Creator<GrammarItem> CREATOR = new Creator<GrammarItem>() {
        @Override
        public GrammarItem createFromParcel(Parcel in) {
            return new GrammarItem(in);
        }

        @Override
        public GrammarItem[] newArray(int size) {
            return new GrammarItem[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }
}
