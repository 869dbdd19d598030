package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One page of a pack's words from /v3/vocabularies/{packId}/all, each word kept as raw JSON.
 */
data class PackWordsRawResponse(
    @SerializedName("data")
    val data: PackWordsRawData?
) {
    data class PackWordsRawData(
        @SerializedName("words")
        val wordList: List<JsonObject>?
    )
}
