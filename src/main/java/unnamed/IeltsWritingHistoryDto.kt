package unnamed

/**
 * All fields default to null, so sparse history entries still parse.
 */
internal data class IeltsWritingHistoryDto(
    @JsonName("id") val id: String? = null,
    @JsonName("status") val status: String? = null,
    @JsonName("band") val band: String? = null,
    @JsonName("finishedAt") val finishedAt: Long? = null,
    @JsonName("createdAt") val createdAt: Long? = null,
)
