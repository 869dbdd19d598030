/*
 * Names a highlight to delete by two ids, sent under keys id and highlight_id.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class HighlightDeleteDto(
    @SerializedName("id") val id: String,
    @SerializedName("highlight_id") val highlightId: String
)
