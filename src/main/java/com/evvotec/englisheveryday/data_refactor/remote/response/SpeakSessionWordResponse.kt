/*
 * Holds one word of a speaking session as Gson reads it, where phonetic and isNew are nullable and
 * may be absent.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakSessionWordResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("word")
    val word: String,
    @SerializedName("phonetic")
    val phonetic: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean? = null,
)
