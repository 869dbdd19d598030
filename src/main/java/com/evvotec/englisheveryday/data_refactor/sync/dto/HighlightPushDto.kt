/*
 * Carries one book highlight for pushing, with JSON keys set by @SerializedName.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id, highlightId and bookId are required. The offsets are strings, type defaults to 0 and
 * every other field defaults to null.
 */
data class HighlightPushDto(
    @SerializedName("id") val id: String,
    @SerializedName("highlight_id") val highlightId: String,
    @SerializedName("book_id") val bookId: String,
    @SerializedName("chapter_href") val chapterHref: String? = null,
    @SerializedName("rangy") val rangy: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("start_offset") val startOffset: String? = null,
    @SerializedName("end_offset") val endOffset: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("note_for_highlight") val noteForHighlight: String? = null
)
