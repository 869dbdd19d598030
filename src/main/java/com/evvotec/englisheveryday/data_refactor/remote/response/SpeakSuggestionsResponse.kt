/*
 * Wraps a nullable list of suggestion strings that Gson reads from the suggestions key.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class SpeakSuggestionsResponse(
    @SerializedName("suggestions")
    val suggestions: List<String>? = null,
)
