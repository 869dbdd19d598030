/*
 * Serializable speaking topic grouping its seed questions under a key and titles.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingTopicEntity(
    val key: String,
    val title: String,
    val titleVi: String,
    val seeds: List<IeltsSpeakingSeedEntity>,
) : Serializable
