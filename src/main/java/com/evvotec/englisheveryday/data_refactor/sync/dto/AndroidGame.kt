/*
 * Carries the game enable flag and the version_fail string; both stay null when the JSON omits
 * them.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class AndroidGame(
    @SerializedName("enable")
    val enable: Boolean? = null,

    @SerializedName("version_fail")
    val versionFail: String? = null
)
