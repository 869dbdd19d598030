/*
 * Holds a JSON response whose data member Gson maps into one NewsV2 article.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

public class NewsDetailResponse extends ApiResponse7 {
    @SerializedName("data")
    private NewsV2 newsDetail;

    public NewsDetailResponse() {
    }

    /**
     * Null when the payload had no data member.
     */
    public NewsV2 getData() {
        return newsDetail;
    }
}
