package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of ReadingPracticeApi.scoreShadowing: the assessment in data (AssessmentResultMapper reads it); code 1 is a failed assessment. */
class ShadowingScoreResponse : ApiResponse7() {
    @SerializedName("data")
    val data: AssessmentResponse? = null
}
