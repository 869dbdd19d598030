package unnamed

import app.home2.HomeState
import app.home2.ReviewStateCalculator
import com.evvotec.englisheveryday.entities.Word

/**
 * The vocab review state of the home screen ([StateBase]) for a word-list snapshot, worked out by
 * [ReviewStateCalculator]. A due count the caller already holds replaces the computed count of
 * words to review; a state with a countdown keeps its own counts.
 */
object ReviewStateResolver {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resolveState(learnedWords: List<*>?, newWords: List<*>?, cachedDueCount: Int?): StateBase {
        val fresh = (newWords ?: emptyList<Word>()) as List<Word>
        return when (val state = ReviewStateCalculator.computeState(learnedWords as List<Word>?, fresh)) {
            HomeState.Idle -> EmptyState
            is HomeState.HasWordsToReview ->
                HasWordsToReview(cachedDueCount ?: state.count, state.learnNowWords, fresh.isNotEmpty(), fresh)
            is HomeState.CountingDown ->
                CountingDownState(state.upcomingCount, state.millisUntilNext, state.hasNewWords, ArrayList(state.newWordsList))
            is HomeState.UpcomingSoon ->
                CountingDownState(state.upcomingCount, state.millisUntilNext, state.hasNewWords, ArrayList(state.newWordsList))
        }
    }
}
