package unnamed

/**
 * Data and message stay null when the JSON omits them.
 */
class IeltsQuotaResponse : BaseResponse() {
    @JsonKey("data")
    private var data: IeltsQuotaDataDto? = null

    fun getData(): IeltsQuotaDataDto? {
        return data
    }

    @JsonKey("message")
    private var message: String? = null

    fun getMessage(): String? {
        return message
    }
}
