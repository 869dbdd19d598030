/*
 * Maps a JSON response whose data member Gson fills into a MigrateInfo object.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.ApiResponse7;

import com.google.gson.annotations.SerializedName;

public class MigrateResponse extends ApiResponse7 {
    @SerializedName("data")
    private MigrateInfo data;

    public MigrateResponse() {
    }

    /**
     * Yields false when the response carried no data, otherwise MigrateInfo's migrated flag.
     */
    public boolean isMigrate() {
        if (data == null) {
            return false;
        } else {
            return data.isMigrated();
        }
    }
}
