package com.evvotec.englisheveryday.data_refactor.sync.dto

/**
 * Every field has a default, so Kotlin adds a no-argument constructor; unlike the push DTO, no
 * field has a SerializedName annotation.
 */
data class WordReviewPullDto(
    val wordId: String? = null,
    val firebaseId: String? = null,
    val folderId: String? = null,
    val firebaseFolderId: String? = null,
    val skiped: Boolean = false,
    val reviewLearn: Boolean = false,
    val state: Int = 0,
    val learningTime: Long? = null,
    val updatedAt: Long? = null,
    val mastered: Boolean = false
)
