/*
 * Pairs a level's code with its label; both are required, non-null strings.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakAttemptLevelResponse(
    @SerializedName("code") val code: String,
    @SerializedName("label") val label: String
)
