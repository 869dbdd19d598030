package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of a submitted practice attempt (ReadingPracticeApi.submitAttempt); data is null when absent. */
class AttemptResult : ApiResponse7() {
    @SerializedName("data")
    val data: PracticeAttempt? = null
}
