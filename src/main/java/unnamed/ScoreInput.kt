package unnamed

/**
 * One shadowing take to score: the sentence read, the recorded file and its length in ms.
 */
data class ScoreInput(
    @JvmField val sentenceText: String,
    @JvmField val audioPath: String,
    @JvmField val durationMs: Long,
)
