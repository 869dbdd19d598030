/*
 * Shadowing session result; title and scores may be null, and linesDone/linesTotal count lines.
 */
package unnamed

data class ShadowingResult(
    val sessionId: String,
    val reason: String,
    val title: String?,
    val scores: ShadowingScores?,
    val linesDone: Int,
    val linesTotal: Int,
    val keyVocab: List<ShadowingKeyVocab>
)
