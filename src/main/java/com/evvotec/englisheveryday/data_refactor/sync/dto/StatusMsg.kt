/*
 * Holds a maintenance flag and strings under JSON keys vi and en, all nullable.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class StatusMsg(
    @SerializedName("isMaintain") val isMaintain: Boolean? = null,
    @SerializedName("vi") val vi: String? = null,
    @SerializedName("en") val en: String? = null,
)
