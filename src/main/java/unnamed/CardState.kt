package unnamed

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakAttemptResult

/**
 * One turn card of a generated conversation (preview, listening, speaking and shadowing screens).
 * The left side is the partner, the right side the user.
 */
data class CardState(
    val id: String,
    val side: TurnSpeaker,
    val state: StateKind,
    val words: List<WordFragment>,
    val localizeText: String,
    val name: String,
    val image: String,
    val audioUrl: String,
    val isUser: Boolean,
    val isFullyHidden: Boolean = false,
    val isPartiallyHidden: Boolean = false,
    val status: TurnStatus = TurnStatus.NONE,
    val recordingPath: String = "",
    val turnId: String? = null,
    val isWordCorrect: Boolean = false,
    val isSaved: Boolean = false,
    val showTranslation: Boolean = false,
    val isTranslating: Boolean = false,
    val isRevealed: Boolean = false,
    val isRecording: Boolean = false,
    val userText: String = "",
    val attemptResult: SpeakAttemptResult? = null,
    val invalidReason: String? = null,
) {
    /** FIRST is the partner card on the left, SECOND the user card on the right. */
    val speaker: CharacterType
        get() = if (side == TurnSpeaker.LEFT) CharacterType.FIRST else CharacterType.SECOND

    // Single-field copies for the Java view model and its callbacks (Kotlin's named copy is not callable there).
    fun withState(state: StateKind) = copy(state = state)
    fun withStatus(status: TurnStatus) = copy(status = status)
    fun withSide(side: TurnSpeaker) = copy(side = side)
    fun withTranslation(shown: Boolean) = copy(showTranslation = shown)
    fun withFlags(shown: Boolean, saved: Boolean) = copy(showTranslation = shown, isSaved = saved)
    fun withTranslation(shown: Boolean, translating: Boolean) = copy(showTranslation = shown, isTranslating = translating)
    /** The card once its paragraph translation came back: the text shown, loading over. */
    fun withLocalizeText(text: String) = copy(localizeText = text, isTranslating = false)
    /** The user card after a graded attempt: its scored words, the attempt it keeps (with the retries left) and the notice. */
    fun withResult(words: List<WordFragment>, attempt: SpeakAttemptResult?, retryLeft: Int?, invalidReason: String?) =
        copy(state = StateKind.RESULT, status = TurnStatus.NONE, words = words, isRecording = false,
            attemptResult = attempt?.copy(retryLeft = retryLeft), invalidReason = invalidReason)
}
