/*
 * Holds one writing error as a serializable value: its criterion, start and end, quote, correction
 * and explanation.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingErrorEntity(
    val id: Int,
    val criterion: String,
    val start: Int,
    val end: Int,
    val quote: String,
    val correction: String,
    val explanation: String
) : Serializable
