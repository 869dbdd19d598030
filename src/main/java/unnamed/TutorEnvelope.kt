/*
 * Generic response wrapper: success flag, payload of type T, and error and message strings, each
 * null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorEnvelope<T>(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null
)
