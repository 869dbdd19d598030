/*
 * Holds one pull result: changes, numeric watermarks keyed by string, and a cursor that may be
 * null.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class PullResponse(
    @SerializedName("changes") val changes: List<SyncChange>,
    @SerializedName("watermarks") val watermarks: Map<String, Long>,
    @SerializedName("cursor") val cursor: String?,
)
