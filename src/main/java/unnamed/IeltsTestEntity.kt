/*
 * Holds one test with its sections, groups, questions, bands, marking rules and vocabulary, and
 * answers lookups over those lists by linear scan. Lookups return the first match or null, and
 * filters keep list order; as a Serializable, its element types must also serialize.
 */
package unnamed

import java.io.Serializable

data class IeltsTestEntity(
    val id: String,
    val skill: SkillType,
    val number: Int,
    val title: String,
    val topicsVi: String,
    val questionTypes: String,
    val durationSec: Int,
    val transferSec: Int,
    val sections: List<IeltsSection>,
    val groups: List<IeltsGroup>,
    val questions: List<IeltsQuestion2>,
    val bands: List<IeltsBandEntity>,
    val markingRules: List<String>,
    val vocab: List<VocabItem>,
) : Serializable {

    fun question(number: Int): IeltsQuestion2? = questions.find { it.number == number }

    fun group(id: String): IeltsGroup? = groups.find { it.id == id }

    fun section(index: Int): IeltsSection? = sections.find { it.index == index }

    /**
     * Compares sectionIndex to each group's section value, not to a position in sections; no match
     * gives an empty list.
     */
    fun groupsIn(sectionIndex: Int): List<IeltsGroup> = groups.filter { it.section == sectionIndex }

    fun questionsIn(sectionIndex: Int): List<IeltsQuestion2> = questions.filter { it.section == sectionIndex }

    /** Number of the first question in [sectionIndex], else of the first question overall, or 1 as a fallback. */
    fun firstQuestionNumber(sectionIndex: Int): Int = questionsIn(sectionIndex).firstOrNull()?.number ?: questions.firstOrNull()?.number ?: 1

    val isListening: Boolean get() = skill == SkillType.LISTENING
}
