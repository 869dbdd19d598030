package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * payload has no default, so it must always be passed, even as null; error, code and data default
 * to null.
 */
data class UploadResult(
    @field:ivb("op_id") val opId: String,
    @field:ivb("status") val status: String,
    @field:ivb("payload") val payload: Map<String, Any>?,
    @field:ivb("error") val error: String? = null,
    @field:ivb("code") val code: Int? = null,
    @field:ivb("data") val data: Map<String, Any>? = null
)
