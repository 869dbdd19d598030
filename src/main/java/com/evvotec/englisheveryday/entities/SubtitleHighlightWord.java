/*
 * Holds highlight data for one subtitle: a list of words and a list of SubtitleHighlightLocation
 * entries, each holding an index and a length. Gson fills both lists from the "words" and
 * "locations" keys. The Parcelable members carry them as a string list followed by a typed list,
 * so the read and write orders must stay matched.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The type SubtitleHighlightWord.
 */
public class SubtitleHighlightWord implements Parcelable {

    @SerializedName("words")
    private List<String> words;

    @SerializedName("locations")
    private List<SubtitleHighlightLocation> locations;

    /**
     * Instantiates a new SubtitleHighlightWord.
     */
    public SubtitleHighlightWord() {

    }

    /**
     * Instantiates a new SubtitleHighlightWord.
     *
     * @param in the in
     */
    public SubtitleHighlightWord(Parcel in) {
        // Must match writeToParcel: words come first, then the locations, which are rebuilt one by
        // one through SubtitleHighlightLocation.CREATOR.
        words = in.createStringArrayList();
        locations = in.createTypedArrayList(SubtitleHighlightLocation.CREATOR);
    }

    public static final Creator<SubtitleHighlightWord> CREATOR = new Creator<SubtitleHighlightWord>() {
        @Override
        public SubtitleHighlightWord createFromParcel(Parcel in) {
            return new SubtitleHighlightWord(in);
        }

        @Override
        public SubtitleHighlightWord[] newArray(int size) {
            return new SubtitleHighlightWord[size];
        }
    };

    /**
     * Gets locations.
     *
     * @return the locations
     */
    public List<SubtitleHighlightLocation> getLocations() {
        // Returns the stored list itself. It is null when the source had no locations.
        return locations;
    }

    /**
     * Gets words.
     *
     * @return the words
     */
    public List<String> getWords() {
        return words;
    }

    /**
     * Sets locations.
     *
     * @param locations the locations
     */
    public void setLocations(List<SubtitleHighlightLocation> locations) {
        this.locations = locations;
    }

    /**
     * Sets words.
     *
     * @param words the words
     */
    public void setWords(List<String> words) {
        this.words = words;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker, and the Parcel constructor reads it back as null
        // rather than as an empty list.
        dest.writeStringList(words);
        dest.writeTypedList(locations);
    }
}
