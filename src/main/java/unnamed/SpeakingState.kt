/*
 * Closed set of streamed free-talk events: transcript updates, sentences and the final turn
 * result.
 */
package unnamed

sealed class SpeakingState {
    data class Transcript(val transcript: FreeTalkStreamTranscript) : SpeakingState()
    data class Sentence(val sentence: FreeTalkStreamSentence) : SpeakingState()
    data class Done(val outcome: FreeTalkTurnResult) : SpeakingState()
}
