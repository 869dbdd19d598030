package unnamed

/**
 * What a free talk user turn shows (SessionTurn.kind, read by TutorMessageBinder): its text once
 * sent (USER), a waveform while it is pending, processed or loading, or a failed send ([FailedReply]).
 */
sealed interface UserTurnKind

enum class ReplyKind : UserTurnKind { PENDING, PROCESSING, LOADING, USER }

/** A send that failed; [retryable] shows the retry button. */
data class FailedReply(@JvmField val retryable: Boolean) : UserTurnKind
