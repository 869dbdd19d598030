package unnamed

/**
 * Configurable limits. Values are in seconds, except [pronGoodScore] (a score)
 * and [adRewardAsks] (a count).
 */
data class TutorLimits(
    // 녹음 길이
    val recordMaxSecWord: Int = 5,
    val recordMaxSecSentence: Int = 15,
    val recordMaxSecTurn: Int = 30,
    val backgroundMaxSec: Int = 120,
    val pronGoodScore: Int = 75,
    val shadowingNudgeSec: Int = 40,
    val shadowingStillThereSec: Int = 120,
    val freetalkSilentPromptSec: Int = 45,
    val freetalkIdleTimeoutSec: Int = 90,
    val freetalkP11AutoCloseSec: Int = 120,
    val adRewardAsks: Int = 5
)
