package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * Each result carries its opId, so results can be matched to operations by id.
 */
data class UploadResponse(
    @field:ivb("results") val results: List<UploadResult>
)
