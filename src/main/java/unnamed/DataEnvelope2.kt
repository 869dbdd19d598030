/*
 * Gson response body whose "data" field holds an IeltsAttemptDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataEnvelope2 : ApiResponse7() {

    @SerializedName("data")
    var data: IeltsAttemptDto? = null
        private set
}
