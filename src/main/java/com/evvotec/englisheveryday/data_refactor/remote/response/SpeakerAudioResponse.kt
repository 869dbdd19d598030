/*
 * Pairs a key with an audio URL, both non-null, read from JSON.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakerAudioResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("audioUrl")
    val audioUrl: String,
)
