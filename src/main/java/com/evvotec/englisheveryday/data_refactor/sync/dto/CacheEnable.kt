/*
 * Holds per-platform cache flags for android and ios, each nullable with null as default.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class CacheEnable(
    @SerializedName("android")
    val android: Boolean? = null,

    @SerializedName("ios")
    val ios: Boolean? = null
)
