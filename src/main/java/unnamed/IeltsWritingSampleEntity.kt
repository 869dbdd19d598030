/*
 * Holds one writing sample: its word count, paragraphs and criterion notes.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingSampleEntity(
    val words: Int,
    val paragraphs: List<String>,
    val whyBand8: List<IeltsCriterionNote>
) : Serializable
