/*
 * Titled list of sample rows, Serializable so it can travel as one object.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPhraseGroupEntity(
    val title: String,
    val rows: List<SampleRow>,
) : Serializable
