/*
 * Serializable holder of an optional tab, criterion and part number, plus a phrase list.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingNextStepsEntity(
    val guideTab: String?,
    val weakestCriterion: String?,
    val retryPart: Int?,
    val phrases: List<String>,
) : Serializable
