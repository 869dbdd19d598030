/*
 * Gson response body carrying an IeltsMiniUnitDto under "data" plus a "message" string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse3 : ApiResponse7() {

    @SerializedName("data")
    var data: IeltsMiniUnitDto? = null
        private set

    @SerializedName("message")
    var message5: String? = null
        private set
}
