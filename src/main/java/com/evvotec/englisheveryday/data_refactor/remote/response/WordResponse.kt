/*
 * Holds one word record as Gson parses it: notes, examples, phonetics, audio, image and three
 * learning-state flags.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only exampleWord has a default, so Gson fills fields reflectively; a missing id or word arrives
 * null despite its type, and missing flags arrive false. Only reviewLearn's key, review_learn,
 * uses snake case.
 */
data class WordResponse(
    @SerializedName("id") val id: String,
    @SerializedName("word") val word: String,
    @SerializedName("note") val note: String?,
    @SerializedName("example") val example: String?,
    @SerializedName("exampleWord") val exampleWord: String? = null,
    @SerializedName("ukPhonetics") val ukPhonetics: String?,
    @SerializedName("usPhonetics") val usPhonetics: String?,
    @SerializedName("ukAudio") val ukAudio: String?,
    @SerializedName("usAudio") val usAudio: String?,
    @SerializedName("vietNote") val vietNote: String?,
    @SerializedName("vietExample") val vietExample: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("favorited") val favorited: Boolean,
    @SerializedName("review_learn") val reviewLearn: Boolean,
    @SerializedName("skipLearn") val skipLearn: Boolean,
    @SerializedName("level") val level: String?,
    @SerializedName("type") val type: String?
)
