package unnamed

import com.google.gson.annotations.SerializedName

class ApiResponse2 : ApiResponse7() {
    @SerializedName("data")
    private var data: ApiResponseData? = null

    @SerializedName("message")
    private var message: String? = null

    /**
     * Returns null unless the "data" field was populated; callers must check.
     */
    fun getData(): ApiResponseData? = data
    override fun getMessage(): String? = message
}
