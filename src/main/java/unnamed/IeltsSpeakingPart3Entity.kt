/*
 * Serializable value holding a topic, its titleVi text, discussion directions and seed entities.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPart3Entity(
    val topic: String,
    val titleVi: String,
    val discussionDirections: List<String>,
    val seeds: List<IeltsSpeakingSeedEntity>,
) : Serializable
