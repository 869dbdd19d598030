package unnamed

/** Wrapper `{"data": <payload>}`. */
class DataEnvelope3 : ApiResponse7() {
    @ApiField("data")
    var data: IeltsTranscriptTranslation? = null
        /**
         * The private setter means callers can only read the payload.
         */
        private set
}
