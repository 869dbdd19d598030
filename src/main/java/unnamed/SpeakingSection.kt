package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The "speaking" block of an IELTS speaking test, with the fields the test-detail mapping reads.
 * labels is keyed by the part number as a string.
 */
data class SpeakingSection(
    @SerializedName("intro") val intro: String? = null,
    @SerializedName("part1") val part1: IeltsSpeakingPart1Container? = null,
    @SerializedName("part2") val part2: IeltsSpeakingPart2Dto? = null,
    @SerializedName("part3") val part3: IeltsSpeakingPart3Dto? = null,
    @SerializedName("labels") val labels: Map<String, String>? = null,
    @SerializedName("phraseGroups") val phraseGroups: List<IeltsSpeakingPhraseGroupDto>? = null,
    @SerializedName("guide") val guide: IeltsSpeakingGuideDto? = null,
)
