/*
 * Gson-mapped error body holding a data payload and a message, with getMessage overriding the
 * parent's accessor to return the parsed field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ApiErrorResponse : ApiResponse7() {
    @SerializedName("data")
    private var data: IeltsSpeakingAssistDto? = null

    @SerializedName("message")
    private var message: String? = null

    fun getData(): IeltsSpeakingAssistDto? {
        return this.data
    }

    override fun getMessage(): String? {
        return this.message
    }
}
