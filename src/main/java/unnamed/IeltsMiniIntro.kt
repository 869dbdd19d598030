/*
 * Serializable intro content built from chips, sections and tips.
 */
package unnamed

import java.io.Serializable

data class IeltsMiniIntro(
    val chips: List<String>,
    val sections: List<IeltsMiniIntroSection>,
    val tips: List<String>
) : Serializable {
    /**
     * True only if all three lists are empty.
     */
    fun isEmpty(): Boolean = chips.isEmpty() && sections.isEmpty() && tips.isEmpty()
}
