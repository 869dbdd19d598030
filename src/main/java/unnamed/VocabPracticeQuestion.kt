/*
 * Immutable vocabulary practice question, carrying its answer options and quota.
 */
package unnamed

data class VocabPracticeQuestion(
    val questionToken: String,
    val wordId: String,
    val word: String,
    val box: Int,
    val questionType: String,
    val answerMode: InputStyle,
    val scale: Int?,
    val passScore: Int?,
    val prompt: GreetingMessage,
    val context: String?,
    val sourceSentence: String?,
    val options: List<VocabPracticeOption>,
    val quota: VocabPracticeQuota
) {
    /**
     * True only when questionType exactly matches one of the five KNOWN_TYPES codes, and the match
     * is case-sensitive.
     */
    val isKnownType: Boolean
        get() = questionType in KNOWN_TYPES

    companion object {
        val KNOWN_TYPES = setOf("B1-L1", "B1-L2", "B1-L3", "B2-L1", "B2-L2")
    }
}
