package api.response

import com.google.gson.annotations.SerializedName

/**
 * Data has no fields, so any payload under data is parsed into an empty object.
 */
data class GoogleImagesResponse(
    @SerializedName("code")
    val code: Int? = null,
    val data: Data? = null
) {
    class Data
}
