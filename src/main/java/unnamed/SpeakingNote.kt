package unnamed

import java.io.Serializable

/**
 * A note field of the Part 2 cue card: its key, its Vietnamese label (never blank) and the
 * placeholder shown in the empty field ("" when absent).
 */
data class SpeakingNote(
    val key: String,
    val labelVi: String,
    val placeholderVi: String,
) : Serializable
