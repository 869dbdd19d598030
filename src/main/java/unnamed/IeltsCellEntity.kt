/*
 * Data holder for a list of SpeakingSegment values and an example flag.
 */
package unnamed

import java.io.Serializable

data class IeltsCellEntity(
    val segments: List<SpeakingSegment>,
    val example: Boolean
) : Serializable
