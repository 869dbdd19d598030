/*
 * Mutable holder for a user's userId and shortUserId strings. Gson reads them from JSON fields of
 * the same names, and the setters can replace them afterwards.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

public class UserIdentity {
    @SerializedName("shortUserId")
    private String shortUserId;

    @SerializedName("userId")
    private String userId;

    public String getShortUserId() {
        return shortUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setShortUserId(String shortUserId) {
        this.shortUserId = shortUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
