/*
 * Serializable value holding a speaker, its text and a nullable startSec.
 */
package unnamed

import java.io.Serializable

data class IeltsTurnEntity(
    val speaker: String,
    val text: String,
    val startSec: Double?
): Serializable
