package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply of the user calls (users/me, users?item=, users/me/info) whose "data" object
 * is the user.
 */
public class UserInfo2 extends ApiResponse7 {
    @SerializedName("data")
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
