/*
 * Holds the attempt state of one speaking turn as Gson parses it: a status with its label, the
 * valid attempt count, its cap and retries left.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class SpeakAttemptTurnResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusLabel")
    val statusLabel: String? = null,
    @SerializedName("validAttemptCount")
    val validAttemptCount: Int? = null,
    @SerializedName("maxValidAttempts")
    val maxValidAttempts: Int? = null,
    @SerializedName("retryLeft")
    val retryLeft: Int? = null,
)
