package unnamed

import java.io.Serializable

/**
 * Dictation rule.
 */
data class DictationRule(
    /** Word-match threshold. Default: 0.30. */
    val matchThreshold: Double = 0.30,

    /** Regex pattern of characters to strip.
     *  Matches chars NOT in Unicode letters, numbers, whitespace, or apostrophe. */
    val stripPattern: String = "[^\\p{L}\\p{N}\\s']"
) : Serializable {
    companion object {
        /**
         * These repeat the constructor defaults; change both together or they diverge.
         */
        const val DEFAULT_STRIP_PATTERN = "[^\\p{L}\\p{N}\\s']"
        const val DEFAULT_THRESHOLD = 0.3
    }
}
