/*
 * Gson response holding an optional IeltsMiniUnitDto under data; getMessage exposes the private
 * message field, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsMiniResponse : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsMiniUnitDto? = null
    @SerializedName("message")
    private var message: String? = null
    override fun getMessage(): String? = message
}
