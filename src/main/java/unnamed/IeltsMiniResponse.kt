package unnamed

/**
 * data and message stay null when the payload omits them.
 */
class IeltsMiniResponse : ApiResponse7() {
    @ivb("data")
    var data: IeltsMiniData? = null
    @ivb("message")
    var message: String? = null
}
