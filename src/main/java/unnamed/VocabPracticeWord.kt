/*
 * Practice word carrying its id, SRS level, CognitiveLevel mastery and starting box.
 */
package unnamed

data class VocabPracticeWord(
    val wordId: String,
    val word: String,
    val partOfSpeech: String?,
    val cefr: String?,
    val srsLevel: Int,
    val mastery: CognitiveLevel,
    val startBox: Int,
)
