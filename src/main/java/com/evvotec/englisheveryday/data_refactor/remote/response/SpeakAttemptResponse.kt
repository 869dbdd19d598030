/*
 * Wraps an attempt together with its turn; both keys are required, non-null properties.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakAttemptResponse(
    @SerializedName("attempt") val attempt: SpeakAttemptDetailResponse,
    @SerializedName("turn") val turn: SpeakAttemptTurnResponse
)
