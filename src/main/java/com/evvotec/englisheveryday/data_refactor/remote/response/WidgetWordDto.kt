package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Every field is nullable and defaults to null, so any value may be absent and callers must handle
 * null.
 */
data class WidgetWordDto(
    @ivb("word")
    val word: String? = null,
    @ivb("type")
    val type: String? = null,
    @ivb("ukPhonetic")
    val ukPhonetic: String? = null,
    @ivb("usPhonetic")
    val usPhonetic: String? = null,
    @ivb("meaning")
    val meaning: String? = null,
    @ivb("meaningLocalized")
    val meaningLocalized: String? = null,
    @ivb("example")
    val example: String? = null,
    @ivb("exampleLocalized")
    val exampleLocalized: String? = null,
    @ivb("level")
    val level: String? = null,
    @ivb("imageUrl")
    val imageUrl: String? = null,
)
