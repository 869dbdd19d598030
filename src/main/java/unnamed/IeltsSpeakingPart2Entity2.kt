package unnamed

import java.io.Serializable

/**
 * The model answer of a speaking Part 2 cue card: its paragraphs and the phrases shown in bold.
 */
data class IeltsSpeakingPart2Entity2(
    val paragraphs: List<String>,
    val bold: List<String>,
) : Serializable
