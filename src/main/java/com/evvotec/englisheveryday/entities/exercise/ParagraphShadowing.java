/*
 * Pairs a paragraph of exercise text with its audio URL for shadowing practice, as a Gson-mapped
 * value that also parcels. Parceling writes audioUrl first and then content, and the Parcel
 * constructor reads them back in that same order.
 */
package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParagraphShadowing implements Parcelable {
    @SerializedName("audioUrl")
    private String audioUrl;

    @SerializedName("content")
    private String content;

    /**
     * The read order must stay audioUrl then content, mirroring writeToParcel, or the two strings
     * swap.
     */
    public ParagraphShadowing(Parcel in) {
        audioUrl = in.readString();
        content = in.readString();
    }

    /**
     * Exercise uses this CREATOR through createTypedArrayList to rebuild its paragraph list.
     */
    public static final Creator<ParagraphShadowing> CREATOR = new Creator<ParagraphShadowing>() {
        @Override
        public ParagraphShadowing createFromParcel(Parcel in) {
            return new ParagraphShadowing(in);
        }

        @Override
        public ParagraphShadowing[] newArray(int size) {
            return new ParagraphShadowing[size];
        }
    };

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(audioUrl);
        dest.writeString(content);
    }
}
