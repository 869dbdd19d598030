package unnamed

/**
 * A word offered for vocabulary practice, with its optional part of speech
 * and CEFR level, its SRS level and its mastery.
 */
data class VocabPracticeItem(
    val wordId: String,
    val word: String,
    val partOfSpeech: String?,
    val cefr: String?,
    val srsLevel: Int,
    val mastery: CognitiveLevel,
) {
    /**
     * Labelled VocabPracticeStoreItem; a null partOfSpeech or cefr prints as the text null.
     */
    override fun toString(): String =
        "VocabPracticeStoreItem(wordId=$wordId, word=$word, partOfSpeech=$partOfSpeech" +
            ", cefr=$cefr, srsLevel=$srsLevel, mastery=$mastery)"
}
