/*
 * Reply carrying an upload operation's op_id and a status string; payload, error, code and data
 * are nullable, and only payload has no default.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class UploadResult(
    @field:SerializedName("op_id") val opId: String,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("payload") val payload: Map<String, Any>?,
    @field:SerializedName("error") val error: String? = null,
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("data") val data: Map<String, Any>? = null
)
