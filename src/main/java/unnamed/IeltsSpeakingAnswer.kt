package unnamed

import java.io.Serializable

// One answer of an IELTS speaking turn, as SpeakingDtoMapper.toAttachment maps it.
data class IeltsSpeakingAnswer(
    val id: String,
    val turnId: String,
    val transcript: String,
    val durationSec: Double,
    val typed: Boolean,
    val audioUrl: String?,
    val reaskReason: String?,
    val unanswered: Boolean
) : Serializable
