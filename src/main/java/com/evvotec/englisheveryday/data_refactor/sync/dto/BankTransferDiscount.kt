/*
 * Holds a bank-transfer discount flag and its percent; both are nullable and default to null.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class BankTransferDiscount(
    @SerializedName("enable")
    val enable: Boolean? = null,

    @SerializedName("percent")
    val percent: Double? = null
)
