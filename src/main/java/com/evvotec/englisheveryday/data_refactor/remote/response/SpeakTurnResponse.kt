/*
 * Describes one turn of a spoken exchange as read from JSON, with Gson mapping each key to the
 * property of the same name.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * order, speaker, isUserTurn, en and audioUrl have no defaults and must be passed when this is
 * built in Kotlin; the other seven properties default to null.
 */
data class SpeakTurnResponse(
    @SerializedName("turnId")
    val turnId: String? = null,
    @SerializedName("order")
    val order: Int,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("speaker")
    val speaker: String,
    @SerializedName("isUserTurn")
    val isUserTurn: Boolean,
    @SerializedName("en")
    val en: String,
    @SerializedName("vi")
    val vi: String? = null,
    @SerializedName("audioUrl")
    val audioUrl: String,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("statusLabel")
    val statusLabel: String? = null,
    @SerializedName("validAttemptCount")
    val validAttemptCount: Int? = null,
    @SerializedName("retryLeft")
    val retryLeft: Int? = null
)
