/*
 * Carries one dialogue line as Gson reads it: its order, text, optional localizeText and the list
 * of speaker audio entries.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName


data class DialogueResponse(
    @SerializedName("order")
    val order: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("localizeText")
    val localizeText: String?,
    @SerializedName("speakers")
    val speakers: List<SpeakerAudioResponse>,
)
