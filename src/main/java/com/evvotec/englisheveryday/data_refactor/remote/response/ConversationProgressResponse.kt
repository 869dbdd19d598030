package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.JsonField

/**
 * Only nextDialogue may be null; the other fields, including result, are declared non-null.
 */
data class ConversationProgressResponse(
    @JsonField("id")
    val id: String,
    @JsonField("progress")
    val progress: Int,
    @JsonField("completed")
    val completed: Boolean,
    @JsonField("completedAt")
    val completedAt: Long,
    @JsonField("updatedAt")
    val updatedAt: Long,
    @JsonField("result")
    val result: AssessmentResultResponse,
    @JsonField("nextDialogue")
    val nextDialogue: DialogueResponse?
)
