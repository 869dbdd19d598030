package unnamed

/**
 * Every count and list is optional; a missing count stays null, not zero.
 */
data class SaveReadingWordsDto(
    @ivb("saved") val saved: Int? = null,
    @ivb("skipped") val skipped: List<String>? = null,
    @ivb("used") val used: Int? = null,
    @ivb("freeLimit") val freeLimit: Int? = null,
    @ivb("savedCount") val savedCount: Int? = null,
    @ivb("notSaved") val notSaved: List<String>? = null,
    @ivb("remaining") val remaining: Int? = null
)
