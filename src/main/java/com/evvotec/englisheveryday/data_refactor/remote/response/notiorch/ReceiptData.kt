/*
 * Receipt reply model; matched stays false when its JSON key is absent.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class ReceiptData(
    @SerializedName("matched")
    val matched: Boolean = false,
)
