package unnamed

import com.google.gson.annotations.SerializedName

/** The server's count of a practice attempt, which ClientInfoMapper turns into PracticeAttemptResultEntity. */
data class PracticeAttempt(
    @SerializedName("correctCount") val correctCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("overallScores") val overallScores: OverallScores? = null,
)

/** A shadowing attempt's overall scores, under the names PracticeAttemptSentenceRequest sends them. */
data class OverallScores(
    @SerializedName("overall") val overall: Int? = null,
    @SerializedName("accuracy") val accuracy: Int? = null,
    @SerializedName("prosody") val prosody: Int? = null,
    @SerializedName("fluency") val fluency: Int? = null,
)
