/*
 * Holds one search-history record pulled from sync; every field is nullable and adds updatedAt
 * beyond the push form.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

data class SearchHistoryPullDto(
    val id: String? = null,
    val userId: String? = null,
    val word: String? = null,
    val mean: String? = null,
    val apiId: String? = null,
    val sourceLanguage: String? = null,
    val searchType: String? = null,
    val time: Long? = null,
    val updatedAt: Long? = null
)
