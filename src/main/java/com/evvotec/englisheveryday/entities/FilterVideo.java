package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One filter of a video list (GET v1/videos answers the list with its filters); the channel screen
 * lists the filters by their text.
 */
public class FilterVideo {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
