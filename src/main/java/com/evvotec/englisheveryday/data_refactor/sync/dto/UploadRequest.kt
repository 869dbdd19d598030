/*
 * Wraps UploadOperation entries in one list under the JSON key operations.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class UploadRequest(
    @field:SerializedName("operations") val operations: List<UploadOperation>
)
