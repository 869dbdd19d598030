/*
 * Gson model for a window bounded by from and to, each 0 when missing.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class PriorityWindow(
    @SerializedName("from")
    val from: Long = 0L,
    @SerializedName("to")
    val to: Long = 0L,
)
