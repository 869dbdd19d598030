/*
 * Request body carrying a notification id under both noti_id and notiId, plus an event and an
 * optional slot id.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class ReceiptRequest(
    @SerializedName("noti_id")
    val notiId: String,
    @SerializedName("notiId")
    val notiIdLegacy: String,
    @SerializedName("event")
    val event: String,
    @SerializedName("slot_id")
    val slotId: String? = null,
)
