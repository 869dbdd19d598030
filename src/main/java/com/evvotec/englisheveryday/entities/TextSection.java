/*
 * Pairs a piece of text with a section id; the object is either built empty and filled through the
 * setters or restored from a Parcel.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class TextSection implements Parcelable {
    private String text;
    private String sectionId;

    public TextSection() {
    }

    /**
     * Reads text before sectionId, the order writeToParcel writes them; swapping either side would
     * put each value into the other field.
     */
    public TextSection(Parcel in) {
        text = in.readString();
        sectionId = in.readString();
    }

    public static final Creator<TextSection> CREATOR = new Creator<TextSection>() {
        @Override
        public TextSection createFromParcel(Parcel in) {
            return new TextSection(in);
        }

        @Override
        public TextSection[] newArray(int size) {
            return new TextSection[size];
        }
    };

    public String getSectionId() {
        return sectionId;
    }

    public String getText() {
        return text;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written and read back as null.
        dest.writeString(text);
        dest.writeString(sectionId);
    }
}
