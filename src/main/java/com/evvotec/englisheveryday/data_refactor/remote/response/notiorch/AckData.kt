/*
 * Gson maps the JSON keys accepted and version onto this acknowledgement reply, which defaults to
 * false and 0.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class AckData(
    @SerializedName("accepted") val accepted: Boolean = false,
    @SerializedName("version") val version: Int = 0
)
