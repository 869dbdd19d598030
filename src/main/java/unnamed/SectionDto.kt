package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One seed question of an IELTS speaking test (part 1 topics, part 2 follow-ups, part 3), as
 * SpeakingDtoMapper.toSeed maps it to IeltsSpeakingSeedEntity. Every field is nullable.
 */
data class SectionDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("vi") val vi: String? = null,
    @SerializedName("rephrase") val rephrase: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("bold") val bold: List<String>? = null,
)
