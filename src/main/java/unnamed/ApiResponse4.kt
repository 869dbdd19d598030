package unnamed

class ApiResponse4 : GenericApiResponse4() {
    /**
     * Both fields are nullable, so callers must handle either being absent.
     */
    @ivb("data")
    val data: ErrorPayload? = null

    @ivb("message")
    val message: String? = null
}
