package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch

import com.google.gson.annotations.SerializedName

/** Slot thông báo đang được giữ, tới [fireAt] (epoch ms) thì bắn. */
data class HeldSlot(
    @SerializedName("slot_id") val slotId: String,
    @SerializedName("fire_at") val fireAt: Long,
    @SerializedName("noti_type") val notiType: String,
    @SerializedName("route") val route: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("schedule_version") val scheduleVersion: Int = 0,
)
