package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * UploadResult carries the same opId, so a result can be matched to its operation.
 */
data class UploadOperation(
    @field:ivb("op_id") val opId: String,
    @field:ivb("category") val category: String,
    @field:ivb("op") val op: String,
    @field:ivb("payload") val payload: Map<String, Any>,
    @field:ivb("client_ts") val clientTs: Long
)
