package unnamed

import java.io.Serializable

/**
 * Serializable: every element of marks must also be serializable, or serializing this item fails.
 */
data class IeltsSpeakingTranscriptItemEntity(
    val turnId: String,
    val part: Int,
    val label: String,
    val question: String,
    val text: String,
    val marks: List<TranscriptMark>,
    val scored: Boolean = true,
    val assisted: Boolean = false,
    val cutOff: Boolean = false,
    val reaskReason: String? = null,
    val audioUrl: String? = null,
    val offsetMs: Long = 0L
) : Serializable
