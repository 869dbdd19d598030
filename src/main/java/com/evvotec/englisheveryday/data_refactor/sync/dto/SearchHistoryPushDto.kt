package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO đẩy lịch sử tìm kiếm.
 */
data class SearchHistoryPushDto(
    @SerializedName("id") val id: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("word") val word: String,
    @SerializedName("mean") val mean: String? = null,
    @SerializedName("api_id") val apiId: String,
    @SerializedName("source_language") val sourceLanguage: String,
    @SerializedName("search_type") val searchType: String,
    @SerializedName("time") val time: Long,
)
