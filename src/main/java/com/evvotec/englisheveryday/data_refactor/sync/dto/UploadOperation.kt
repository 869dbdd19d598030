/*
 * Gson maps each property to the snake_case JSON key in its annotation, such as op_id and
 * client_ts, for one upload operation.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class UploadOperation(
    @field:SerializedName("op_id") val opId: String,
    @field:SerializedName("category") val category: String,
    @field:SerializedName("op") val op: String,
    @field:SerializedName("payload") val payload: Map<String, Any>,
    @field:SerializedName("client_ts") val clientTs: Long
)
