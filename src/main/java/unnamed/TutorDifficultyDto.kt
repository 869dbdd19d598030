/*
 * Gson-mapped tutor difficulty settings. Every field defaults to null, so keys missing from the
 * JSON stay null, including the shadowing line bounds and free-talk turn limit.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorDifficultyDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("cefr") val cefr: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("lengthSet") val lengthSet: String? = null,
    @SerializedName("shadowingMinLines") val shadowingMinLines: Int? = null,
    @SerializedName("shadowingMaxLines") val shadowingMaxLines: Int? = null,
    @SerializedName("freetalkMaxTurns") val freetalkMaxTurns: Int? = null
)
