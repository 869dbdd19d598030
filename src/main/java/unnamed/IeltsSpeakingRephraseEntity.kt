/*
 * Rephrased text with optional audio, optional rephraseLeft map and clips that default to empty.
 */
package unnamed

data class IeltsSpeakingRephraseEntity(
    val text: String,
    val audioUrl: String?,
    val rephraseLeft: Map<Int, Int>?,
    val clips: List<IeltsSpeakingClipEntity> = emptyList(),
)
