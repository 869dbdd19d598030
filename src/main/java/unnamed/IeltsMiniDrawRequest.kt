package unnamed

/**
 * excludeUnitKey may be null; skill must always be supplied.
 */
data class IeltsMiniDrawRequest(
    @ivb("skill") private val skill: String,
    @ivb("excludeUnitKey") private val excludeUnitKey: String?
)
