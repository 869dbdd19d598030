package unnamed

/** The marker rows of a free talk transcript: the tutor thinking, the session ended, the summary loading. */
class TutorEndedState private constructor(override val text: String) : LabelSource() {
    companion object {
        @JvmField val THINKING = TutorEndedState("thinking")
        @JvmField val ENDED = TutorEndedState("ended")
        @JvmField val SUMMARY_LOADING = TutorEndedState("summary_loading")
    }
}
