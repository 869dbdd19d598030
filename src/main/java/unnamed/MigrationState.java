/*
 * API response whose data field Gson fills from the JSON key data; isMigrate reports false when
 * that field is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.MigrateInfo;

public class MigrationState extends ApiResponse7 {
    @SerializedName("data")
    private MigrateInfo data;

    public boolean isMigrate() {
        if (data == null) return false;
        return data.isMigrated();
    }
}
