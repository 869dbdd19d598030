package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse4 : GenericApiResponse4() {
    /**
     * Both fields are nullable, so callers must handle either being absent.
     */
    @SerializedName("data")
    val data: ErrorPayload? = null

    @SerializedName("message")
    val message: String? = null
}
