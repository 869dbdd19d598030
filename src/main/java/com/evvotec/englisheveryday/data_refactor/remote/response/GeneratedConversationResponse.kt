package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * One conversation as v1/conversations/{id} sends it; ConversationRemoteService.toDomain maps it
 * to a GeneratedConversation.
 */
data class GeneratedConversationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("level")
    val level: String?,
    @SerializedName("words")
    val words: List<WordResponse>?,
    @SerializedName("dialogues")
    val dialogues: List<DialogueResponse>?,
    @SerializedName("characters")
    val characters: List<CharacterResponse>?,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("completedAt")
    val completedAt: Long,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
)
