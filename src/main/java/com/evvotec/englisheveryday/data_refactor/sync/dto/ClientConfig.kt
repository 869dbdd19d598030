/*
 * Wraps the config JSON object as a nullable ConfigBody.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class ClientConfig(
    @SerializedName("config")
    val config: ConfigBody?
)
