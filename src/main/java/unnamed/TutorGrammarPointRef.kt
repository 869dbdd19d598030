package unnamed

/**
 * A grammar point a tutor reply refers to: its id when the server gave one, its English name and
 * its name in the explanation language.
 */
data class TutorGrammarPointRef(
    val id: String?,
    val name: String,
    val localName: String?,
)
