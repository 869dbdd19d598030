package unnamed

import com.google.gson.annotations.SerializedName

// A marked span of a transcript line as the server sends it (SpeakingDtoMapper.transcript reads it).
data class TranscriptMarkDto(
    @SerializedName("startIndex") val startIndex: Int? = null,
    @SerializedName("endIndex") val endIndex: Int? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("note") val note: String? = null
)
