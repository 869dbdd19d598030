package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The part 1 block of an IELTS speaking test: its topics.
 */
data class IeltsSpeakingPart1Container(
    @SerializedName("topics") val topics: List<IeltsSpeakingPart1TopicDto>? = null,
)
