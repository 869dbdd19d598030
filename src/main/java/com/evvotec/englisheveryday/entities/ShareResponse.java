/*
 * Gson model of a response whose "data" object carries a shareId string. It extends ApiResponse7.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

public class ShareResponse extends ApiResponse7 {
    @SerializedName("data")
    private ShareData userId;

    public ShareData getData() {
        return userId;
    }

    public static class ShareData {
        @SerializedName("shareId")
        private String shareId;

        public String getShareId() {
            return shareId;
        }
    }
}
