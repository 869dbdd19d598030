/*
 * Gson-mapped pronunciation result: an optional band as text, coverageSec as a double, per-part
 * entries keyed by string, and a word list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPronunciationDto(
    @SerializedName("band") val band: String? = null,
    @SerializedName("coverageSec") val coverageSec: Double? = null,
    @SerializedName("byPart") val byPart: Map<String, IeltsSpeakingPronunciationPartDto>? = null,
    @SerializedName("words") val words: List<IeltsSpeakingPronunciationWordDto>? = null,
)
