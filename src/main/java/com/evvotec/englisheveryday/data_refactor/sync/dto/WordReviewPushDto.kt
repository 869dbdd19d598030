package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

/**
 * Only wordId is required; skip, state and time have no SerializedName annotation, unlike the other fields.
 */
data class WordReviewPushDto(
    @field:SerializedName("word_id") val wordId: String,
    @field:SerializedName("firebase_id") val firebaseId: String? = null,
    val skip: Boolean? = null,
    @field:SerializedName("review_learn") val reviewLearn: Boolean? = null,
    val state: Int? = null,
    val time: Long? = null
)
