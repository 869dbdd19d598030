package unnamed

class DataEnvelope2 : ApiResponse7() {

    /**
     * The setter is private, so outside code can read data but not assign it.
     */
    @ivb("data")
    var data: IeltsAttemptDto? = null
        private set
}
