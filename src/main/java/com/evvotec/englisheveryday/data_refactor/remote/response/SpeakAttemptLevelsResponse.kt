/*
 * Groups the level for each of three skills (pronunciation, fluency and prosody); any of them may
 * be missing and defaults to null.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakAttemptLevelsResponse(
    @SerializedName("pronunciation") val pronunciation: SpeakAttemptLevelResponse? = null,
    @SerializedName("fluency") val fluency: SpeakAttemptLevelResponse? = null,
    @SerializedName("prosody") val prosody: SpeakAttemptLevelResponse? = null
)
