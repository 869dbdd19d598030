/*
 * Gson fills one conversation entry of a list response into this class, and toVO turns it into an
 * AiConversationItem.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName
import unnamed.AiConversationItem
import unnamed.conversationLevelOf

/** One conversation of a ConversationListResponse; a null description shows as "". */
data class ConversationItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("isCreated")
    val isCreated: Boolean,
) {
    /**
     * The raw level string, which may be null, goes through conversationLevelOf; the other fields
     * pass through in the order they are declared here.
     */
    fun toVO() = AiConversationItem(id, title, topic, description.orEmpty(), conversationLevelOf(level), completed, isCreated)
}
