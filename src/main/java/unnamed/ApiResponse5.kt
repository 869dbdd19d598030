/*
 * Gson model for a response whose JSON "data" and "message" keys fill two read-only properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse5 : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsWritingAttemptDto? = null
        private set

    @SerializedName("message")
    var message7: String? = null
        private set
}
