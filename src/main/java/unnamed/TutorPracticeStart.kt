package unnamed

/**
 * Only word is required; every other field is nullable or defaults to null or an empty list.
 */
data class TutorPracticeStart(
    val word: String,
    val sentence: String?,
    val wordAudioUrl: String?,
    val sentenceAudioUrl: String?,
    val wordPrompt: EntryLine?,
    val sentencePrompt: EntryLine?,
    val ipa: String? = null,
    val wordMeaning: String? = null,
    val sentenceTranslation: String? = null,
    val resultLabel: EntryLine? = null,
    val yourTurnSet: List<EntryLine> = emptyList(),
    val resultSet: List<EntryLine> = emptyList(),
    val syllables: List<String> = emptyList(),
)
