/*
 * Maps JSON keys named in SerializedName to flash-sale and review flags through Gson; every field
 * is nullable, so absent keys give null.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class AndroidFlashSale(
    @SerializedName("is_reviewing")
    val isReviewing: Boolean? = null,

    @SerializedName("ver_code_reviewing")
    val verCodeReviewing: Int? = null,

    @SerializedName("sale")
    val sale: Boolean? = null,

    @SerializedName("enable_log_data")
    val enableLogData: Boolean? = null
)
