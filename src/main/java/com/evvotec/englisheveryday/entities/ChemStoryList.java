package com.evvotec.englisheveryday.entities;

import java.util.List;

import unnamed.ApiResponse7;
import com.google.gson.annotations.SerializedName;

/**
 * Response of v1/chemstories (one page of stories). The "data" key, as the tree's other list responses use, is a
 * guess: no file names this response's keys.
 */
public class ChemStoryList extends ApiResponse7 {
    @SerializedName("data")
    private List<ChemStory> stories;

    /**
     * Null when the response has no "data" key.
     */
    public List<ChemStory> getStories() {
        return stories;
    }
}
