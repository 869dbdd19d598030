/*
 * Carries one conversation's progress and result, and nextDialogue may be null, so consumers must
 * handle it.
 */
package unnamed

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue

data class ConversationProgressUpdate(
    val conversationId: String,
    val progress: Int,
    val completed: Boolean,
    val completedAt: Long,
    val updatedAt: Long,
    val result: AssessmentResult,
    val nextDialogue: ConversationDialogue?
)
