package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Score of a single word/token with its severity.
 */
data class SpeakAttemptWordResponse(
    @SerializedName("text")
    val text: String,

    @SerializedName("score")
    val score: Int,

    @SerializedName("severity")
    val severity: String,
)
