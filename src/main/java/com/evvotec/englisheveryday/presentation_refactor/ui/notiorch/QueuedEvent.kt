package com.evvotec.englisheveryday.presentation_refactor.ui.notiorch

import com.google.gson.annotations.SerializedName

/**
 * A telemetry event held in the queue: who owns it, which slot it belongs to, what happened
 * and when, plus optional reason, variant and count.
 */
data class QueuedEvent(
    @SerializedName("owner") val owner: String,
    @SerializedName("slot_id") val slotId: String,
    @SerializedName("event") val event: String,
    @SerializedName("at") val at: Long,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("count") val count: Int? = null,
) {
    /** Owner, slot and event joined by `|`. */
    val key: String get() = "$owner|$slotId|$event"
}
