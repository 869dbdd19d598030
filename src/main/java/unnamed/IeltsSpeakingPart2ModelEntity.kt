/*
 * Serializable record of a secs string plus lists of paragraphs and bold strings.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPart2ModelEntity(
    val secs: String,
    val paragraphs: List<String>,
    val bold: List<String>,
): Serializable
