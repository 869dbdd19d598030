package unnamed

import java.io.Serializable

/**
 * One turn of an IELTS speaking session.
 */
data class IeltsSpeakingTurn(
    val id: String,
    val part: Int,
    val kind: TurnKind,
    val text: String,
    val audioUrl: String?,
    val seedId: String?,
    val hasSample: Boolean,
    val cueCard: IeltsSpeakingCueCardEntity?,
    val answer: IeltsSpeakingAnswer?,
    val segments: List<IeltsSpeakingAnswer>,
    val pending: Boolean = false,
    val clips: List<IeltsSpeakingClipEntity> = emptyList(),
    val source: String? = null,
    val answerLimitSec: Int? = null,
    val micOpen: Boolean = true,
    /**
     * Whether the "Rephrase" action is offered for this turn; defaults to true.
     */
    val rephraseAvailable: Boolean = true,
    /**
     * Tool ids available for this turn. Empty means no tools.
     */
    val tools: List<String> = emptyList(),
    /**
     * Filler clip for this turn, or `null` when there is none.
     */
    val filler: IeltsSpeakingClipEntity? = null
) : Serializable {
    /**
     * Replaces the generated data-class string and labels the output "IeltsSpeakingTurnEntity"
     * rather than this class's own name. Every property is listed by hand in declaration order, so
     * a property added to the constructor is left out of this string until it is added here too.
     */
    override fun toString(): String = "IeltsSpeakingTurnEntity(" +
        "id=$id, " +
        "part=$part, " +
        "kind=$kind, " +
        "text=$text, " +
        "audioUrl=$audioUrl, " +
        "seedId=$seedId, " +
        "hasSample=$hasSample, " +
        "cueCard=$cueCard, " +
        "answer=$answer, " +
        "segments=$segments, " +
        "pending=$pending, " +
        "clips=$clips, " +
        "source=$source, " +
        "answerLimitSec=$answerLimitSec, " +
        "micOpen=$micOpen, " +
        "rephraseAvailable=$rephraseAvailable, " +
        "tools=$tools, " +
        "filler=$filler" +
        ")"
}
