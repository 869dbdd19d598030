/*
 * Gson maps a speaking session payload into this class: its ids, status, mode and attempt number,
 * its title and topic, and the turns, words and optional characters that make up the session.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only description and characters are nullable with defaults; every other key is declared
 * non-null, and totalTurnCount is kept apart from the turns list.
 */
data class SpeakSessionResponse(
    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("conversationId")
    val conversationId: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("mode")
    val mode: String,

    @SerializedName("attemptNo")
    val attemptNo: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("topic")
    val topic: String,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("totalTurnCount")
    val totalTurnCount: Int,

    @SerializedName("turns")
    val turns: List<SpeakTurnResponse>,

    @SerializedName("words")
    val words: List<SpeakSessionWordResponse>,

    @SerializedName("characters")
    val characters: List<CharacterResponse>? = null,
)
