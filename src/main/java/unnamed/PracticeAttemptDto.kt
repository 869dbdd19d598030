/*
 * Gson-mapped result of a practice attempt; each field stays null when its key is missing from the
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PracticeAttemptDto(
    @field:SerializedName("correctCount") val correctCount: Int? = null,

    @field:SerializedName("totalCount") val totalCount: Int? = null,

    @field:SerializedName("overallScores") val overallScores: OverallScores? = null,
)
