package unnamed

/**
 * success may be null, so only an explicit true should count as success.
 */
data class TutorEnvelope<T>(
    @JsonKey("success") val success: Boolean? = null,
    @JsonKey("data") val data: T? = null,
    @JsonKey("error") val error: String? = null,
    @JsonKey("message") val message: String? = null
)
