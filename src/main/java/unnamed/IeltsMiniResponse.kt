package unnamed

import com.google.gson.annotations.SerializedName

/**
 * data and message stay null when the payload omits them.
 */
class IeltsMiniResponse : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsMiniData? = null
    @SerializedName("message")
    var message: String? = null
}
