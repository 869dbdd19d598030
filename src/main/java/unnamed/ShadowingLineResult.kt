package unnamed

/** The verdict on a line's final attempt: its words, an optional reply, and whether a retry is offered. */
data class ShadowingLineResult(
    val verdict: String,
    val passed: Boolean,
    val canRetry: Boolean,
    val nextStep: NextStep,
    val words: List<TutorPronWord>,
    val reply: ShadowingText? = null,
)
