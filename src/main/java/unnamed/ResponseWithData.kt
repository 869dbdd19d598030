/*
 * Gson response that adds a nullable data payload to ApiResponse7.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ResponseWithData : ApiResponse7() {
    @SerializedName("data")
    val data: IeltsWritingTestDetailDto? = null
}
