package unnamed

import com.google.gson.annotations.SerializedName

// One line of an IELTS speaking result's transcript as the server sends it
// (SpeakingDtoMapper.transcript reads it).
data class TranscriptLineDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("part") val part: Int? = null,
    @SerializedName("speaker") val speaker: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("marks") val marks: List<TranscriptMarkDto>? = null,
    @SerializedName("isFinal") val isFinal: Boolean? = null,
    @SerializedName("isFiller") val isFiller: Boolean? = null,
    @SerializedName("isPrompted") val isPrompted: Boolean? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("clipUrl") val clipUrl: String? = null,
    @SerializedName("offsetMs") val offsetMs: Long? = null
)
