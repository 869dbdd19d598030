package unnamed

/**
 * No setters exist here. Both getters may return null.
 */
class ApiErrorResponse : ApiResponse7() {
    @ivb("data")
    private var data: ResponseData? = null

    @ivb("message")
    private var message: String? = null

    fun getData(): ResponseData? {
        return this.data
    }

    fun getMessage(): String? {
        return this.message
    }
}
