package unnamed

/**
 * One article's reading-practice state: its build status, the modes that
 * are available and already done, the dictation rule and the sentences.
 */
data class ReadingPractice(
    val newsId: String,
    val status: BuildStatus,
    val availableModes: List<PracticeMode>,
    val doneModes: Set<PracticeMode>,
    val dictationRule: DictationRule,
    val sentences: List<PracticeSentenceEntity>,
) {
    fun isDone(mode: PracticeMode): Boolean = mode in doneModes

    /** Sentences scoped to a given mode. For [PracticeMode.FILL_BLANK]
     *  it filters to [PracticeSentenceEntity.supportsFillBlank]; any
     *  other mode gets all [sentences]. */
    fun sentencesFor(mode: PracticeMode): List<PracticeSentenceEntity> = when (mode) {
        // Returns an empty list when no sentence supports fill-blank; it never falls back to all
        // sentences.
        PracticeMode.FILL_BLANK -> sentences.filter { it.supportsFillBlank }
        else -> sentences
    }

    /**
     * Same layout as the generated data-class text but labelled ReadingPracticeEntity; every
     * sentence is printed in full.
     */
    override fun toString(): String =
        "ReadingPracticeEntity(newsId=$newsId, status=$status, availableModes=$availableModes" +
            ", doneModes=$doneModes, dictationRule=$dictationRule, sentences=$sentences)"
}
