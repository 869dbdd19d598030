package unnamed

/**
 * Both fields default to null, so either may be absent.
 */
data class IeltsMockTestRefDto(
    @ivb("id") val id: String? = null,
    @ivb("title") val title: String? = null
)
