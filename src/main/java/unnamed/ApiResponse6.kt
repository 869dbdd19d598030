package unnamed

import com.google.gson.annotations.SerializedName

/** The mock-attempt endpoints' response (MockAttemptService): one attempt, or its error reason. */
class ApiResponse6 : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsMockAttemptDto? = null
        private set

    @SerializedName("message")
    var message6: String? = null
        private set
}
