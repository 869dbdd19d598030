/*
 * Reply to an events upload giving accepted and ignored event counts plus a schedule version, each
 * defaulting to 0.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class EventsData(
    @SerializedName("accepted") val accepted: Int = 0,
    @SerializedName("ignored") val ignored: Int = 0,
    @SerializedName("schedule_version") val scheduleVersion: Int = 0
)
