package unnamed

/**
 * Every field defaults to null, so readers must handle absent values.
 */
data class PracticeSentenceDto(
    @ivb("order") val order: Int? = null,
    @ivb("text") val text: String? = null,
    @ivb("startTime") val startTime: Long? = null,
    @ivb("endTime") val endTime: Long? = null,
    @ivb("blankWord") val blankWord: String? = null,
    @ivb("blankOffset") val blankOffset: Int? = null,
    @ivb("options") val options: List<String>? = null
)
