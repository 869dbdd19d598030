package unnamed

/** One question sent to the tutor (TutorMessageHandler's request): its [text] or recorded [audio], in [mode]. */
class TutorRequest(@JvmField val text: String?, @JvmField val audio: ByteArray?, @JvmField val mode: ExerciseType)

/** What the tutor last asked (a mode to enter) or suggested, which the user's next turn may answer. */
sealed class PendingAction
object NoPendingAction : PendingAction()
data class AskModeAction(val messageId: String, val text: String?) : PendingAction()
data class SuggestModeAction(val messageId: String, val text: String?, val mode: ExerciseType) : PendingAction()

/** TutorSession.pendingAction: TutorMessageHandler replaces its [action] with each reply. */
class PendingActionState {
    @JvmField var action: PendingAction = NoPendingAction
}

/**
 * A failed ask as TutorMessageHandler kind 1 handles it: the server's block, or the notice for any
 * other failure. No failure this version reads maps to the two fallbacks (the handler still takes them).
 */
sealed class TutorError {
    data class Blocked(val block: TutorBlock) : TutorError()
    object Fallback : TutorError()
    object ModeFallback : TutorError()
    object Notice : TutorError()

    companion object {
        fun from(error: Throwable): TutorError = (ApiError.from(error) as? ApiError.Blocked)?.let { Blocked(it.block) } ?: Notice
    }
}
