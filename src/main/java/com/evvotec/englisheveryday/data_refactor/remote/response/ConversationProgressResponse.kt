/*
 * Holds the JSON reply that Gson maps for a conversation's progress: progress and completion
 * fields, two timestamps, a nested assessment result, and the next dialogue when there is one.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName


/**
 * Only nextDialogue is declared nullable; every other field is declared non-null.
 */
data class ConversationProgressResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("completedAt")
    val completedAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("result")
    val result: AssessmentResultResponse,
    @SerializedName("nextDialogue")
    val nextDialogue: DialogueResponse?
)
