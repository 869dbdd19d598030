/*
 * Carries whether review notifications are enabled for a user, plus optional time and time-zone
 * strings, as JSON.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class ReviewNotificationPushDto(
    @SerializedName("userId") val userId: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("time") val time: String? = null,
    @SerializedName("time_zone") val timeZone: String? = null,
)
