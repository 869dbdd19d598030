/*
 * Response envelope with a Gson-mapped feature usage field that callers can only read.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataEnvelope : ApiResponse7() {
    @SerializedName("data")
    var data: FeatureUsageDataDto? = null
        private set
}
