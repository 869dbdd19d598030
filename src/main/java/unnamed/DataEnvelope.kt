package unnamed

/**
 * The private setter lets outside code only read data, which defaults to null.
 */
class DataEnvelope : ApiResponse7() {
    @JsonName("data")
    var data: FeatureUsageDataDto? = null
        private set
}
