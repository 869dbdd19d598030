/*
 * Serializable record of one paragraph's index, role, verdict, comment and suggestion, with
 * toString overridden to print the label IeltsWritingParagraphEntity.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingParagraph(
    val index: Int,
    val role: String,
    val verdict: String,
    val comment: String,
    val suggestion: String
) : Serializable {
    override fun toString(): String {
        return "IeltsWritingParagraphEntity(index=$index, role=$role, verdict=$verdict, comment=$comment, suggestion=$suggestion)"
    }
}
