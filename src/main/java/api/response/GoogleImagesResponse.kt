package api.response

import com.google.gson.annotations.SerializedName

/**
 * The image urls found for a word are under data.images.
 */
data class GoogleImagesResponse(
    @SerializedName("code")
    val code: Int? = null,
    val data: Data? = null
) {
    class Data(val images: List<String>? = null)
}
