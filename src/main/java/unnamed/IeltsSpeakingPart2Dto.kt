/*
 * Holds one IELTS speaking part 2 cue card as parsed by Gson, together with its notes, model
 * answer and follow-up seeds.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null.
 */
data class IeltsSpeakingPart2Dto(
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("cueCard") val cueCard: String? = null,
    @SerializedName("cueCardVi") val cueCardVi: String? = null,
    @SerializedName("bullets") val bullets: List<String>? = null,
    @SerializedName("notes") val notes: List<IeltsSpeakingNoteDto>? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("model") val model: IeltsSpeakingPart2ModelDto? = null,
    @SerializedName("followUpSeeds") val followUpSeeds: List<SectionDto>? = null
)
