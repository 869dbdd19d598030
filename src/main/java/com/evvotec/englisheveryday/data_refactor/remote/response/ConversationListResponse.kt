package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/** A page of v1/conversations: the topics to filter by and the conversations. */
data class ConversationListResponse(
    @SerializedName("topics")
    val topics: List<String>?,
    @SerializedName("conversations")
    val conversations: List<ConversationItemResponse>?,
)
