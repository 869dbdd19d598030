/*
 * Pairs a criterion with a note; Serializable, so it fits in a Bundle.
 */
package unnamed

import java.io.Serializable

data class IeltsCriterionNote(
    val criterion: String,
    val note: String
) : Serializable
