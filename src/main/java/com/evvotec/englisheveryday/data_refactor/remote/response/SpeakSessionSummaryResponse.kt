/*
 * Holds a speaking session summary that Gson reads from JSON, with each property bound to its key
 * by SerializedName; per-turn results nest as SpeakSessionSummaryTurnResponse items.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Scores, levels and scoringEngine are nullable and may be absent, while turns, the counts and the
 * strings have no default.
 */
data class SpeakSessionSummaryResponse(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("attemptNo")
    val attemptNo: Int,
    @SerializedName("scores")
    val scores: SpeakAttemptScoresResponse? = null,
    @SerializedName("levels")
    val levels: SpeakAttemptLevelsResponse? = null,
    @SerializedName("turns")
    val turns: List<SpeakSessionSummaryTurnResponse>,
    @SerializedName("eligibleTurnCount")
    val eligibleTurnCount: Int,
    @SerializedName("totalTurnCount")
    val totalTurnCount: Int,
    @SerializedName("totalRetryCount")
    val totalRetryCount: Int,
    @SerializedName("scoringEngine")
    val scoringEngine: String? = null,
)
