/*
 * Gson model for notification settings; every field is nullable and defaults to null, so an absent
 * JSON key stays null rather than false or zero.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class NotiSettingsData(
    @SerializedName("auto_enabled")
    val autoEnabled: Boolean? = null,
    @SerializedName("window_start")
    val windowStart: String? = null,
    @SerializedName("window_end")
    val windowEnd: String? = null,
    @SerializedName("schedule_version")
    val scheduleVersion: Int? = null,
)
