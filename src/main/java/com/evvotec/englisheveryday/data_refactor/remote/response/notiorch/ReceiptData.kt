package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import unnamed.SerializedName

/**
 * A response without the matched key reads as not matched.
 */
data class ReceiptData(
    @SerializedName("matched")
    val matched: Boolean = false,
)
