package unnamed

import java.io.Serializable

// A marked span of a speaking transcript line (start..end, empty for a pause), its kind, the
// pause length in seconds and the server's note, as SpeakingDtoMapper builds it.
data class TranscriptMark(
    val start: Int,
    val end: Int,
    val type: ApiCategory,
    val seconds: Double?,
    val note: String
) : Serializable
