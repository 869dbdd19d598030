/*
 * Defines a closed set of reply shapes. Because Reply is sealed, a Kotlin when over it can cover
 * every subtype without an else branch. Each data class subtype gets value equality and copy.
 * Nullable fields, and defaulted fields such as intro, tip, lead or exampleTranslations, may be
 * absent.
 */
package unnamed

/**
 * Structured reply kinds; each subtype carries the data for one kind of answer.
 */
sealed class Reply {

    data class VocabLookup(val entry: TutorVocabEntry) : Reply()

    data class GrammarCheck(val check: TutorGrammarCheck) : Reply()

    data class VocabGeneration(
        val query: String?,
        val candidates: List<TutorWordRef>,
        val difference: String?,
        val intro: String? = null
    ) : Reply()

    /**
     * truncated is a separate flag kept beside examples. exampleTranslations defaults to an empty
     * list, so callers that omit it get no translations rather than null.
     */
    data class VocabComparison(
        val words: List<TutorWordRef>,
        val difference: String?,
        val examples: List<String>,
        val truncated: Boolean,
        val intro: String? = null,
        val tip: String? = null,
        val exampleTranslations: List<String> = emptyList()
    ) : Reply()

    data class VocabExpand(
        val word: String?,
        val type: String?,
        val results: List<TutorWordRef>,
        val intro: String? = null
    ) : Reply()

    /**
     * Only rewritten is required; reason may be null.
     */
    data class GrammarRewrite(val rewritten: String, val reason: String?) : Reply()

    data class GrammarCompare(
        val structures: List<TutorStructure>,
        val difference: String?,
        val points: List<TutorGrammarPointRef>,
        val intro: String? = null
    ) : Reply()

    data class GrammarRule(
        val name: String?,
        val explanation: String?,
        val formulas: List<String>,
        val example: String?,
        val points: List<TutorGrammarPointRef>
    ) : Reply()

    data class ContentClarify(
        val question: String,
        val quickReplies: List<TutorQuickReply>
    ) : Reply()

    /**
     * lead defaults to null, so a results reply can be built without a leading message.
     */
    data class ContentResults(
        val items: List<TutorContentItem>,
        val lead: GreetingMessage? = null
    ) : Reply()

    data class ContentNoResult(
        val message: String?,
        val nearestTopics: List<String>
    ) : Reply()

    /** Reply with nothing to do. */
    object NoOp : Reply()

    /**
     * Carries only a non-null question, with no quick replies, unlike ContentClarify.
     */
    data class Clarify(val question: String) : Reply()

    /**
     * Failure reply. Carries an optional [message], a shorter [suggestion]
     * and an optional [line] shown as the headline.
     */
    data class Failure(
        val message: String?,
        val suggestion: String?,
        val line: GreetingMessage? = null
    ) : Reply()
}
