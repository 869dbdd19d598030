package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

/** All fields optional. */
data class AppOpenRequest(
    @SerializedName("native_language") val nativeLanguage: String? = null,
    @SerializedName("device_language") val deviceLanguage: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("utc_offset_min") val utcOffsetMin: Int? = null,
    @SerializedName("permission") val permission: String? = null,
    @SerializedName("held_version") val heldVersion: Int? = null,
    @SerializedName("held_until") val heldUntil: String? = null,
    @SerializedName("last_background_at") val lastBackgroundAt: Long? = null
)
