package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

/**
 * With version 0 and needsSync false, backendOff is true. A nonzero version or needsSync true
 * makes it false.
 */
data class AppOpenData(
    @SerializedName("schedule_version") val scheduleVersion: Int = 0,
    @SerializedName("needs_sync") val needsSync: Boolean = false,
    @SerializedName("language") val language: String? = null,
    @SerializedName("server_time") val serverTime: Long = 0
) {
    /** True when there is no schedule version and nothing to sync. */
    val backendOff: Boolean get() = scheduleVersion == 0 && !needsSync
}
