/*
 * Immutable data for starting a tutor practice on one word: an optional sentence, audio URLs and
 * prompts, plus IPA, meaning, translation, label, prompt sets and syllables that default to null
 * or empty.
 */
package unnamed

data class TutorPracticeStart(
    val word: String,
    val sentence: String?,
    val wordAudioUrl: String?,
    val sentenceAudioUrl: String?,
    val wordPrompt: GreetingMessage?,
    val sentencePrompt: GreetingMessage?,
    val ipa: String? = null,
    val wordMeaning: String? = null,
    val sentenceTranslation: String? = null,
    val resultLabel: GreetingMessage? = null,
    val yourTurnSet: List<GreetingMessage> = emptyList(),
    val resultSet: List<GreetingMessage> = emptyList(),
    val syllables: List<String> = emptyList(),
)
