/*
 * Request body with a version, an optional valid_until string and the scheduled slot ids, written
 * by Gson under snake_case keys.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class AckRequest(
    @SerializedName("version") val version: Int,
    @SerializedName("valid_until") val validUntil: String?,
    @SerializedName("scheduled_slot_ids") val scheduledSlotIds: List<String>
)
