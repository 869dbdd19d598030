/*
 * Extends Section with an image source and two alt strings, filled from JSON by the Gson names or
 * through the four-argument constructor. Its parcel form is Section's own data followed by src,
 * altE and altV.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageSection extends Section implements Parcelable {
    @SerializedName("src")
    private String src;
    @SerializedName("altE")
    private String altE;
    @SerializedName("altV")
    private String altV;

    public ImageSection() {
    }

    public ImageSection(String id, String src, String altE, String altV) {
        super(id);
        this.src = src;
        this.altE = altE;
        this.altV = altV;
    }

    /**
     * super(in) must run first so Section reads its own fields before these three strings are
     * read.
     */
    public ImageSection(Parcel in) {
        super(in);
        src = in.readString();
        altE = in.readString();
        altV = in.readString();
    }

    public static final Creator<ImageSection> CREATOR = new Creator<ImageSection>() {
        @Override
        public ImageSection createFromParcel(Parcel in) {
            return new ImageSection(in);
        }

        @Override
        public ImageSection[] newArray(int size) {
            return new ImageSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getAltE() {
        return altE;
    }

    @Override
    public String getAltV() {
        return altV;
    }

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the Section part first keeps the layout the Parcel constructor expects.
        super.writeToParcel(dest, flags);
        dest.writeString(this.src);
        dest.writeString(this.altE);
        dest.writeString(this.altV);
    }
}
