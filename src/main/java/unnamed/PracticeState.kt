package unnamed

/** The vocab practice bar's state (TutorInputBar.setState). */
abstract class PracticeState

/** The bar's states without data; IDLE hides the bar. */
class SimplePracticeState private constructor(private val name: String) : PracticeState() {
    override fun toString() = name

    companion object {
        @JvmField val IDLE = SimplePracticeState("IDLE")
        /** A spoken answer is being transcribed: a mic indicator and LATER. */
        @JvmField val TRANSCRIBING = SimplePracticeState("TRANSCRIBING")
        /** Speak or type: mic, keyboard and LATER. */
        @JvmField val INITIAL = SimplePracticeState("INITIAL")
        /** CONTINUE. */
        @JvmField val INPUT_RECEIVED = SimplePracticeState("INPUT_RECEIVED")
        /** RETRY and CONTINUE after a failure. */
        @JvmField val ERROR_RECOVERY = SimplePracticeState("ERROR_RECOVERY")
        /** NEXT WORD and RETRY after a failed answer. */
        @JvmField val COOLING_DOWN = SimplePracticeState("COOLING_DOWN")
        /** The tutor is busy: STOP. */
        @JvmField val STREAMING_RESPONSE = SimplePracticeState("STREAMING_RESPONSE")
    }
}

/** The round is over: STOP and LEARN NEW (when [learnedMore]) or LEARN MORE. */
data class LearningState(@JvmField val learnedMore: Boolean) : PracticeState()
