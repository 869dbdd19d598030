package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * A batch of operations sent in one request; an empty list still builds a valid instance.
 */
data class UploadRequest(
    @field:ivb("operations") val operations: List<UploadOperation>
)
