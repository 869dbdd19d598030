/*
 * Holds one speaking attempt read from JSON: its validation status with invalid and warning codes
 * and messages, per-skill scores and levels, the transcription, per-word results and feedback.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakAttemptDetailResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("validationStatus") val validationStatus: String,
    @SerializedName("invalidCode") val invalidCode: String? = null,
    @SerializedName("invalidMessage") val invalidMessage: String? = null,
    @SerializedName("warningCodes") val warningCodes: List<String>? = null,
    @SerializedName("warningMessages") val warningMessages: List<String>? = null,
    @SerializedName("scoringEngine") val scoringEngine: String? = null,
    @SerializedName("scores") val scores: SpeakAttemptScoresResponse? = null,
    @SerializedName("levels") val levels: SpeakAttemptLevelsResponse? = null,
    @SerializedName("transcribed") val transcribed: String? = null,
    @SerializedName("words") val words: List<SpeakAttemptWordResponse>? = null,
    @SerializedName("feedback") val feedback: String? = null
)
