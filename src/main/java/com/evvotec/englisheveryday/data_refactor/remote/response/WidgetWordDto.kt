/*
 * Models one word entry of a widget response as Gson reads it from JSON, pairing the meaning and
 * example each with a localized version and carrying UK and US phonetics.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null; callers must check each one.
 */
data class WidgetWordDto(
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("ukPhonetic")
    val ukPhonetic: String? = null,
    @SerializedName("usPhonetic")
    val usPhonetic: String? = null,
    @SerializedName("meaning")
    val meaning: String? = null,
    @SerializedName("meaningLocalized")
    val meaningLocalized: String? = null,
    @SerializedName("example")
    val example: String? = null,
    @SerializedName("exampleLocalized")
    val exampleLocalized: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
)
