/*
 * Holds IELTS speaking part 3 content mapped by Gson. Every field is nullable and stays null when
 * missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPart3Dto(
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("titleVi") val titleVi: String? = null,
    @SerializedName("discussionDirections") val discussionDirections: List<String>? = null,
    @SerializedName("seedQuestions") val seedQuestions: List<SectionDto>? = null
)
