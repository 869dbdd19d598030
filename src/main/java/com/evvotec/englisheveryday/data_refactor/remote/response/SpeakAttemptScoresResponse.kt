/*
 * Holds one integer score each for pronunciation, fluency and prosody, all required and non-null.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakAttemptScoresResponse(
    @SerializedName("pronunciation") val pronunciation: Int,
    @SerializedName("fluency") val fluency: Int,
    @SerializedName("prosody") val prosody: Int
)
