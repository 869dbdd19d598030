package unnamed

/**
 * An event of the free-talk session to its view model: FreetalkSession.emit hands it to the
 * listener FreeTalkStageHandler sets, TutorFreeTalkViewModel.onEvent.
 */
abstract class FreetalkEvent

/** The session's plain signals, told apart by identity. */
class SessionEvents private constructor() : FreetalkEvent() {
    companion object {
        @JvmField val audioStopped = SessionEvents()
        @JvmField val cardsChanged = SessionEvents()
        @JvmField val draftChanged = SessionEvents()
        @JvmField val hintChanged = SessionEvents()
        @JvmField val inputChanged = SessionEvents()
        @JvmField val overlayClosed = SessionEvents()
        @JvmField val phaseChanged = SessionEvents()
        @JvmField val planChanged = SessionEvents()
        @JvmField val recordingCancelled = SessionEvents()
    }
}

/** The transcript changed; [scroll] asks the list to follow it. */
data class TranscriptChanged(@JvmField val scroll: Boolean) : FreetalkEvent()

/** The session closed ([idle]: it closed by itself after silence). */
data class SessionClosedEvent(@JvmField val idle: Boolean) : FreetalkEvent()

/** An overlay (missions, block, ...) is shown. */
data class OverlayEvent(@JvmField val overlay: Any) : FreetalkEvent()

data class ErrorEvent(@JvmField val code: FreeTalkErrorCode) : FreetalkEvent()

/** The free-talk errors the session and its stage handler report (the block toasts' ToastKind names among them). */
enum class FreeTalkErrorCode {
    GENERAL_ERROR,
    T1_RATE_LIMITED,
    T2_SCENARIO_LIMIT,
    T3_DAILY_CAP,
    T4_AD_NOT_COMPLETED,
    T5_SCENARIO_FAILED,
    T6_SCENARIO_REJECTED,
    FT_HINT_LIMIT,
}

/**
 * Why a free-talk session ends (FreetalkSession.stopWithReason, RemoteSessionClient.endSession):
 * the app went to the background or the session sat idle, the quota ran out, or the user stopped.
 */
enum class EndReason {
    BACKGROUND,
    IDLE,
    QUOTA,
    USER_STOP,
}
