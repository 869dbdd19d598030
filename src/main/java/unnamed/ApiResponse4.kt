/*
 * Gson fills the "data" error payload and "message" field, which getMessage returns.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse4 : ApiResponse7() {
    @SerializedName("data")
    val data: ErrorPayload? = null

    @SerializedName("message")
    private val message: String? = null

    override fun getMessage(): String? = message
}
