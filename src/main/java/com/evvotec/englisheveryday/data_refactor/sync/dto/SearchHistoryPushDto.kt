package com.evvotec.englisheveryday.data_refactor.sync.dto

import unnamed.ivb

/**
 * DTO đẩy lịch sử tìm kiếm.
 */
data class SearchHistoryPushDto(
    @ivb("id") val id: String,
    @ivb("user_id") val userId: String,
    @ivb("word") val word: String,
    @ivb("mean") val mean: String? = null,
    @ivb("api_id") val apiId: String,
    @ivb("source_language") val sourceLanguage: String,
    @ivb("search_type") val searchType: String,
    @ivb("time") val time: Long,
)
