/*
 * Gson-mapped error body: numeric code defaulting to zero, nullable message.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class ServerErrorResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String? = null
)
