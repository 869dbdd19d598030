package unnamed

import com.google.gson.annotations.SerializedName

// One turn of an IELTS speaking session as the server sends it (SpeakingDtoMapper.toTurn reads it).
data class IeltsSpeakingTurnDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("part") val part: Int? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("seedId") val seedId: String? = null,
    @SerializedName("hasSample") val hasSample: Boolean? = null,
    @SerializedName("cueCard") val cueCard: IeltsSpeakingCueCardDto? = null,
    @SerializedName("answer") val answer: IeltsSpeakingAnswerDto? = null,
    @SerializedName("answers") val answers: List<IeltsSpeakingAnswerDto>? = null,
    @SerializedName("clips") val clips: List<IeltsSpeakingClipDto>? = null,
    @SerializedName("answerLimitSec") val answerLimitSec: Int? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("micOpen") val micOpen: Boolean? = null,
    @SerializedName("rephraseAvailable") val rephraseAvailable: Boolean? = null,
    @SerializedName("tools") val tools: List<String>? = null,
    @SerializedName("filler") val filler: IeltsSpeakingClipDto? = null
)
