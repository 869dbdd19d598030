/*
 * One event entry for a slot, where slot_id, event and the at number are required, while reason,
 * variant and count stay null unless given.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class NotiEvent(
    @SerializedName("slot_id") val slotId: String,
    @SerializedName("event") val event: String,
    @SerializedName("at") val at: Long,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("count") val count: Int? = null
)
