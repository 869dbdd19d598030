package unnamed

/** One recorded try at a line; only a final attempt is scored. */
data class ShadowingLineAttempt(
    val isFinal: Boolean,
    val scores: ShadowingScores,
    val audio: TutorAudio? = null,
)
