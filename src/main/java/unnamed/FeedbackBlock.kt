package unnamed

/**
 * The feedback a free talk summary shows (FeedbackSummaryView, FreetalkSession's summary card):
 * the tutor's comment first, else the common mistakes, else the encouragement.
 */
sealed class FeedbackBlock

data class CommentFrame(@JvmField val text: String) : FeedbackBlock()

data class MistakesFrame(@JvmField val items: List<FreeTalkMistake>) : FeedbackBlock()

data class EncouragementFrame(@JvmField val text: String) : FeedbackBlock()
