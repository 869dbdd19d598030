/*
 * Data holder whose four nullable fields Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingNextStepsDto(
        @SerializedName("guideTab") val guideTab: String? = null,
        @SerializedName("weakestCriterion") val weakestCriterion: String? = null,
        @SerializedName("retryPart") val retryPart: Int? = null,
        @SerializedName("phrases") val phrases: List<String>? = null,
)
