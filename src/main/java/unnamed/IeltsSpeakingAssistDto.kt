package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data of a speaking exam assist-tool reply (IeltsApi.assistTurn), mapped by AssistResponseMapper
 * to IeltsSpeakingAssistEntity. Every field may be absent. The JSON keys are guessed from the entity's
 * field names.
 */
data class IeltsSpeakingAssistDto(
    @SerializedName("tool")
    val tool: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("bold")
    val bold: List<String>? = null,
    @SerializedName("modelBand")
    val modelBand: String? = null,
    @SerializedName("hasBand8")
    val hasBand8: Boolean? = null,
    @SerializedName("quota")
    val quota: QuotaItemDto? = null,
    @SerializedName("notes")
    val notes: List<IeltsSpeakingPart2NoteDto>? = null,
)
