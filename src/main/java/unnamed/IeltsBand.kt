package unnamed

/**
 * Both fields default to null, so an empty instance is valid.
 */
data class IeltsBandDto(
    @field:ivb("min")
    val min: Int? = null,
    @field:ivb("band")
    val band: String? = null,
)
