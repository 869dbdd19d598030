package unnamed

class ApiResponse2 : BaseResponse() {
    @JsonField("data")
    private var data: ApiResponseData? = null

    @JsonField("message")
    private var message: String? = null

    /**
     * Returns null unless the "data" field was populated; callers must check.
     */
    fun getData(): ApiResponseData? = data
    fun getMessage(): String? = message
}
