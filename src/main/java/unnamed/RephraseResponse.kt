package unnamed

import com.google.gson.annotations.SerializedName

/** The API's envelope of a turn's rephrased question (IeltsSpeakingRephraseEntity is what it maps to). */
class RephraseResponse : ApiResponse7() {
    @SerializedName("data")
    val data: RephraseDto? = null
}

data class RephraseDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("rephraseLeft") val rephraseLeft: Map<String, Int>? = null,
    @SerializedName("clips") val clips: List<IeltsSpeakingClipDto>? = null,
)
