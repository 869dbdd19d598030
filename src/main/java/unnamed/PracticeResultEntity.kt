/*
 * Holds one practice run's answered items and an optional attempt result, and both counts are read
 * from these.
 */
package unnamed

import java.io.Serializable

data class PracticeResultEntity(
    val newsId: String,
    val mode: PracticeMode,
    val items: List<Item>,
    val attemptResult: PracticeAttemptResultEntity?
) : Serializable {

    data class Item(
        val item: ExerciseItem,
        val answer: String?,
        val ok: Boolean,
        val score: ShadowingScore?,
        val dictation: DictationGrade? = null,
    ) : Serializable

    val correctCount: Int
        get() {
            // The attempt result's count wins when present; with no attempt result, 3 items of
            // which 2 have ok=true give 2.
            val count = attemptResult?.correctCount
            return count ?: items.count { it.ok }
        }

    val totalCount: Int
        get() = attemptResult?.totalCount ?: items.size
}
