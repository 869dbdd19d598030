/*
 * Serializable shadowing result with a scored flag, an optional invalid code, optional overall,
 * accuracy, prosody and fluency scores, and scores for each word.
 */
package unnamed

import java.io.Serializable

data class ShadowingScore(
    val scored: Boolean,
    val invalidCode: String? = null,
    val overall: Int? = null,
    val accuracy: Int? = null,
    val prosody: Int? = null,
    val fluency: Int? = null,
    val words: List<ScoredWord> = emptyList(),
) : Serializable {

    data class ScoredWord(
        val text: String,
        val score: Int,
        val severity: String,
    ) : Serializable

    companion object {
        const val INVALID_ASSESSMENT_ERROR = "ASSESSMENT_ERROR"
        /**
         * Builds an unscored result holding only the code, with null scores and no words.
         */
        fun failed(code: String) = ShadowingScore(scored = false, invalidCode = code)
    }
}
