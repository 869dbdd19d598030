/*
 * Holds one turn of a session summary that Gson reads from JSON, and reuses the attempt scores and
 * levels types used by the session summary.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Scores and levels are nullable and may be absent.
 */
data class SpeakSessionSummaryTurnResponse(
    @SerializedName("turnId")
    val turnId: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("label")
    val label: String,
    @SerializedName("expectedText")
    val expectedText: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusLabel")
    val statusLabel: String,
    @SerializedName("validAttemptCount")
    val validAttemptCount: Int,
    @SerializedName("scores")
    val scores: SpeakAttemptScoresResponse? = null,
    @SerializedName("levels")
    val levels: SpeakAttemptLevelsResponse? = null,
)
