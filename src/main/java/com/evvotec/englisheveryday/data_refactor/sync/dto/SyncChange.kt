/*
 * Carries one sync change as category and op strings with a string-keyed payload map.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class SyncChange(
    @SerializedName("category") val category: String,
    @SerializedName("op") val op: String,
    @SerializedName("payload") val payload: Map<String, Any>
)
