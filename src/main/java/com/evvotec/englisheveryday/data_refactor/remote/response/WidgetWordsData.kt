package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * A null words differs from an empty list; handle both.
 */
data class WidgetWordsData(
    @ivb("words")
    val words: List<WidgetWordDto>? = null,
)
