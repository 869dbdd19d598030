package unnamed

class ApiResponse3 : ApiResponse7() {

    /**
     * Both setters are private, so outside code can only read these values.
     */
    @ivb("data")
    var data: IeltsMiniUnitDto? = null
        private set

    @ivb("message")
    var message5: String? = null
        private set
}
