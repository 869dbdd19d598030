/*
 * Gson model of schedule rules; since every parameter has a default, missing keys keep 240, 60 and
 * 5.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class ScheduleRules(
    @SerializedName("skip_if_opened_within_min")
    val skipIfOpenedWithinMin: Int = 240,
    @SerializedName("priority_cooldown_min")
    val priorityCooldownMin: Int = 60,
    @SerializedName("be_takeover_guard_min")
    val beTakeoverGuardMin: Int = 5,
)
