/*
 * Serializable value pair of a term and its definition.
 */
package unnamed

import java.io.Serializable

/**
 * One term → definition pair.
 */
data class IeltsGlossary(
    val term: String,
    val definition: String,
) : Serializable {
    /**
     * Output is labelled IeltsGlossaryEntity.
     */
    override fun toString(): String = "IeltsGlossaryEntity(term=$term, definition=$definition)"
}
