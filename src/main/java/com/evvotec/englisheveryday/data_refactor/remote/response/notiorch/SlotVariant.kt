/*
 * Holds the subset of slot fields that one entry in ScheduleSlot.variants can carry: type, title,
 * body and url.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class SlotVariant(
    @SerializedName("noti_type") val notiType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("url") val url: String? = null
)
