package unnamed

/** What the tutor history review (FreeTalkViewModel.state) holds once a review has been loaded. */
sealed interface HistoryReviewState

/**
 * A loaded free talk review: the session, the tutor persona, whether rows can show translations
 * (peek) and the transcript rows (MultiCallback builds it).
 */
data class HistoryReviewContent(
    @JvmField val session: FreeTalkHistoryReview,
    @JvmField val persona: TutorPersona,
    @JvmField val peek: Boolean,
    @JvmField val rows: List<LabelSource>,
) : HistoryReviewState
