/*
 * Gson maps the JSON "data" and "message" fields into private properties, which the getters
 * return; each stays null when its field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IeltsQuotaResponse : ApiResponse7() {
    @SerializedName("data")
    private var data: IeltsQuotaDataDto? = null

    fun getData(): IeltsQuotaDataDto? {
        return data
    }

    @SerializedName("message")
    private var message: String? = null

    override fun getMessage(): String? {
        return message
    }
}
