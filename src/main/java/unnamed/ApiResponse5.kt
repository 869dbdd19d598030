package unnamed

class ApiResponse5 : ApiResponse7() {
    /**
     * Private setters keep these fields read-only outside this class.
     */
    @ivb("data")
    var data: IeltsWritingAttemptDto? = null
        private set

    @ivb("message")
    var message7: String? = null
        private set
}
