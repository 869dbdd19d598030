package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Pairs a key with its audio URL; neither may be null.
 */
data class SpeakerAudioResponse(
    @ivb("key")
    val key: String,
    @ivb("audioUrl")
    val audioUrl: String,
)
