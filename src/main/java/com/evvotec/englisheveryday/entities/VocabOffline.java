/*
 * Offline vocabulary entry with id, spelling, audio and collection, read by Gson and parceled as
 * four strings in declaration order. The spelling and audio getters substitute fixed strings for
 * the entry whose id is "according", ignoring case, and return the stored fields for every other
 * id.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VocabOffline implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("spelling")
    private String spelling;
    @SerializedName("audio")
    private String audio;
    @SerializedName("collection")
    private String collection;

    public VocabOffline() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAudio() {
        // id must be set before this runs, because equalsIgnoreCase is called on it; for a match,
        // e.g. id "According", the stored audio field is ignored and the constant is returned.
        if (id.equalsIgnoreCase("according")) {
            return "a/acc/accor/according__gb_1@a/acc/accor/according__us_2";
        }
        return audio;
    }

    public String getCollection() {
        return collection;
    }

    public String getId() {
        return id;
    }

    public String getSpelling() {
        // Same id check as getAudio: a matching id returns the constant and never the stored
        // spelling, so setSpelling has no effect on that entry.
        if (id.equalsIgnoreCase("according")) {
            return "əˈkɔːdɪŋ@əˈkɔːrdɪŋ";
        }
        return spelling;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.spelling);
        dest.writeString(this.audio);
        dest.writeString(this.collection);
    }

    /**
     * Reads the four strings in the order writeToParcel wrote them.
     */
    public VocabOffline(Parcel in) {
        this.id = in.readString();
        this.spelling = in.readString();
        this.audio = in.readString();
        this.collection = in.readString();
    }

    public static final Creator<VocabOffline> CREATOR = new Creator<VocabOffline>() {
        @Override
        public VocabOffline createFromParcel(Parcel source) {
            return new VocabOffline(source);
        }

        @Override
        public VocabOffline[] newArray(int size) {
            return new VocabOffline[size];
        }
    };
}
