package unnamed

import java.util.ArrayList

/**
 * Builds the body of a practice attempt from its result: one entry per answered sentence, by the sentence's order.
 * Shadowing sends its scores and no correct flag; the other modes send whether the answer was right.
 * PracticeAttemptEntityToRequestMapper_Factory builds it as PracticeAttemptEntityToRequestMapper(0).
 */
class AttemptRequestMapper(@JvmField val kind: Int) {

    fun map(result: PracticeResultEntity, startedAt: Long, finishedAt: Long, retry: Boolean): PracticeAttemptRequest {
        val shadowing = result.mode == PracticeMode.SHADOWING
        val sentences = result.items.mapTo(ArrayList()) { entry ->
            val score = entry.score
            PracticeAttemptSentenceRequest(
                sentenceOrder = entry.item.order,
                correct = if (shadowing) null else entry.ok,
                userAnswer = entry.answer,
                overall = score?.overall,
                accuracy = score?.accuracy,
                prosody = score?.prosody,
                fluency = score?.fluency,
                invalidCode = score?.invalidCode,
            )
        }
        return PracticeAttemptRequest(startedAt, finishedAt, retry, sentences)
    }
}
