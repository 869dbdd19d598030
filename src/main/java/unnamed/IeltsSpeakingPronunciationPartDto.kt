/*
 * Gson-mapped pair of a band string and a coverageSec number; absent keys leave null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPronunciationPartDto(
    @SerializedName("band")
    val band: String? = null,
    @SerializedName("coverageSec")
    val coverageSec: Double? = null,
)
