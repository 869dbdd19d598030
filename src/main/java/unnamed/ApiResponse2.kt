/*
 * Gson-mapped response holding an IeltsMiniSessionDto payload and a message, replacing the
 * inherited getMessage result.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse2 : ApiResponse7() {
    @SerializedName("data")
    private var data: IeltsMiniSessionDto? = null

    @SerializedName("message")
    private var message: String? = null

    /**
     * Stays null when the JSON has no "data" field.
     */
    fun getData(): IeltsMiniSessionDto? = data
    override fun getMessage(): String? = message
}
