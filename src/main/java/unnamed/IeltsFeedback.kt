package unnamed

import java.io.Serializable

/**
 * Speaking feedback: the user's top strengths and the improvements to work on first.
 */
data class IeltsFeedback(
    val topStrengths: List<String>,
    val priorityImprovements: List<String>,
) : Serializable {
    /**
     * A shared instance whose lists are empty rather than null.
     */
    companion object {
        /** Feedback with no entries. */
        val EMPTY = IeltsFeedback(emptyList(), emptyList())
    }
}
