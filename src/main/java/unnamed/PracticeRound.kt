package unnamed

/**
 * One round of vocab practice: its [words], the word asked now ([currentKey]), the question type
 * asked for each word and the grades recorded for them.
 */
class PracticeRound(@JvmField val words: List<VocabPracticeWord>) {
    @JvmField var currentKey: String? = null
    @JvmField val questionTypes = LinkedHashMap<String?, String>()
    @JvmField val grades = LinkedHashMap<String, VocabPracticeGrade>()

    fun record(grade: VocabPracticeGrade) {
        grades[grade.wordId] = grade
    }

    fun currentWord(): VocabPracticeWord? = words.firstOrNull { it.wordId == currentKey }

    /** The step the server gives after [grade]. */
    fun advance(grade: VocabPracticeGrade): NextStep = grade.next
}
