package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One part 1 topic of an IELTS speaking test, with the fields the test-detail mapping reads.
 */
data class IeltsSpeakingPart1TopicDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleVi") val titleVi: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("seeds") val seeds: List<SectionDto>? = null,
)
