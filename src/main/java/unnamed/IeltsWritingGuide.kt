/*
 * Holds two serializable lists of titled notes, mistakes and techniques, printed under a custom
 * toString label.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingGuide(
    val mistakes: List<TitledNoteEntity>,
    val techniques: List<TitledNoteEntity>
) : Serializable {
    override fun toString(): String {
        return "IeltsWritingGuideEntity(mistakes=$mistakes, techniques=$techniques)"
    }
}
