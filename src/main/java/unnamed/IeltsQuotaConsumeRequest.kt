package unnamed

/**
 * Both fields are required and non-null, with no defaults, unlike the response DTOs.
 */
data class IeltsQuotaConsumeRequest(
    @field:JsonKey("key") val key: String,
    @field:JsonKey("clientRequestId") val clientRequestId: String
)
