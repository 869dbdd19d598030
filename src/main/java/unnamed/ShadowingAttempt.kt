package unnamed

/** One scored shadowing attempt. */
data class ShadowingAttempt(
    val lineIndex: Int,
    val valid: Boolean,
    val error: String?,
    val attemptNo: Int,
    val attemptsLeft: Int,
    val transcript: String?,
    val scores: ShadowingScores,
    val words: List<TutorPronWord>,
    val offTrack: Boolean,
    val hint: GreetingMessage?,
    val fix: ShadowingFix?,
    val speakLocked: Boolean = false
)
