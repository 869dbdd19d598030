/*
 * Reads the JSON key results into a list of UploadResult entries.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @field:SerializedName("results") val results: List<UploadResult>
)
