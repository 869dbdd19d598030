package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * order, speaker, isUserTurn, en and audioUrl have no defaults, so callers must supply them; every
 * other field defaults to null.
 */
data class SpeakTurnResponse(
    @ivb("turnId")
    val turnId: String? = null,
    @ivb("order")
    val order: Int,
    @ivb("label")
    val label: String? = null,
    @ivb("speaker")
    val speaker: String,
    @ivb("isUserTurn")
    val isUserTurn: Boolean,
    @ivb("en")
    val en: String,
    @ivb("vi")
    val vi: String? = null,
    @ivb("audioUrl")
    val audioUrl: String,
    @ivb("status")
    val status: String? = null,
    @ivb("statusLabel")
    val statusLabel: String? = null,
    @ivb("validAttemptCount")
    val validAttemptCount: Int? = null,
    @ivb("retryLeft")
    val retryLeft: Int? = null
)
