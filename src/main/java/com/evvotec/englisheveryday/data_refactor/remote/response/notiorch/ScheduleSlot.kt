/*
 * Maps one scheduled notification slot from JSON, with each property bound to a snake_case key;
 * alternative wording for the slot sits in the variants map as SlotVariant records, keyed by
 * string.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys absent from
 * the JSON leave fields null, fireAt at 0 and saveToInbox false.
 */
data class ScheduleSlot(
    @SerializedName("slot_id") val slotId: String? = null,
    @SerializedName("local_date") val localDate: String? = null,
    @SerializedName("local_time") val localTime: String? = null,
    @SerializedName("fire_at") val fireAt: Long = 0L,
    @SerializedName("route") val route: String? = null,
    @SerializedName("noti_type") val notiType: String? = null,
    @SerializedName("executor") val executor: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("variants") val variants: Map<String, SlotVariant>? = null,
    @SerializedName("save_to_inbox") val saveToInbox: Boolean = false
)
