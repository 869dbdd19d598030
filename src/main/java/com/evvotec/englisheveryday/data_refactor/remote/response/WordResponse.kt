package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.ivb

/**
 * Only exampleWord has a default, so every other argument must be passed; id, word and the three
 * Boolean flags are never null.
 */
data class WordResponse(
    @ivb("id") val id: String,
    @ivb("word") val word: String,
    @ivb("note") val note: String?,
    @ivb("example") val example: String?,
    @ivb("exampleWord") val exampleWord: String? = null,
    @ivb("ukPhonetics") val ukPhonetics: String?,
    @ivb("usPhonetics") val usPhonetics: String?,
    @ivb("ukAudio") val ukAudio: String?,
    @ivb("usAudio") val usAudio: String?,
    @ivb("vietNote") val vietNote: String?,
    @ivb("vietExample") val vietExample: String?,
    @ivb("image") val image: String?,
    @ivb("favorited") val favorited: Boolean,
    @ivb("review_learn") val reviewLearn: Boolean,
    @ivb("skipLearn") val skipLearn: Boolean,
    @ivb("level") val level: String?,
    @ivb("type") val type: String?
)
