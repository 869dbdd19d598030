/*
 * Top-level Gson model of a notification schedule, nesting settings, rules, priority windows and
 * slots parsed from one JSON object.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

/**
 * Only version and generatedAt fall back to 0; every string, nested object and list defaults to
 * null, so callers must null-check settings, rules, priorityWindows and slots.
 */
data class ScheduleData(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("generated_at")
    val generatedAt: Long = 0L,
    @SerializedName("valid_from")
    val validFrom: String? = null,
    @SerializedName("valid_until")
    val validUntil: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("settings")
    val settings: NotiSettingsData? = null,
    @SerializedName("rules")
    val rules: ScheduleRules? = null,
    @SerializedName("priority_windows")
    val priorityWindows: List<PriorityWindow>? = null,
    @SerializedName("slots")
    val slots: List<ScheduleSlot>? = null,
)
