package unnamed

/**
 * Every field defaults to null, so a partial quota payload still decodes.
 */
data class IeltsQuotaDto(
    @JsonKey("freeLimit") val freeLimit: Int? = null,
    @JsonKey("used") val used: Int? = null,
    @JsonKey("master") val master: Boolean? = null,
    @JsonKey("dailyLimit") val dailyLimit: Int? = null,
    @JsonKey("usedToday") val usedToday: Int? = null,
) {
}
