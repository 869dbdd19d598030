package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * Only wordId is required; skip, state and time have no ivb annotation, unlike the other fields.
 */
data class WordReviewPushDto(
    @field:ivb("word_id") val wordId: String,
    @field:ivb("firebase_id") val firebaseId: String? = null,
    val skip: Boolean? = null,
    @field:ivb("review_learn") val reviewLearn: Boolean? = null,
    val state: Int? = null,
    val time: Long? = null
)
