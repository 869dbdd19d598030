/*
 * Holds one labelled score; percent rounds down, so 7 of 9 gives 77, and a total of 0 or less
 * gives 0.
 */
package unnamed

import java.io.Serializable

data class IeltsStatEntity(val label: String, val correct: Int, val total: Int) : Serializable {
    val percent: Int get() = if (total <= 0) 0 else correct * 100 / total

    override fun toString(): String = "IeltsStatEntity(label=$label, correct=$correct, total=$total)"
}
