/*
 * Holds one grammar point's display data: a required title, optional texts and example audio,
 * formula strings, wrong/right mistake pairs with optional notes, and an optional check line.
 */
package unnamed

data class TutorGrammarCard(
    val pointId: String?,
    val lang: String?,
    val nameEn: String?,
    val title: String,
    val usage: String?,
    val formulas: List<String>,
    val exampleEn: String?,
    val exampleTranslation: String?,
    val exampleAudioUrl: String?,
    val mistakes: List<Mistake>,
    val translateTo: String?,
    val checkLine: GreetingMessage?,
) {
    data class Mistake(val wrong: String, val right: String, val note: String?)
}
