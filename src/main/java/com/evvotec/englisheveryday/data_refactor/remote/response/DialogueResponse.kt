package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.JsonField

/**
 * localizeText is nullable, unlike text; speakers is a non-null list.
 */
data class DialogueResponse(
    @JsonField("order")
    val order: Int,
    @JsonField("text")
    val text: String,
    @JsonField("localizeText")
    val localizeText: String?,
    @JsonField("speakers")
    val speakers: List<SpeakerAudioResponse>,
)
