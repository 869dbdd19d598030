/*
 * Wraps the widget word list parsed from the JSON key words, which may be absent.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class WidgetWordsData(
    @SerializedName("words")
    val words: List<WidgetWordDto>? = null,
)
