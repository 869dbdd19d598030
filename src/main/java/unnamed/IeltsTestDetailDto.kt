package unnamed

/**
 * Both fields default to null, so a no-argument instance is valid.
 */
data class IeltsTestDetailDto(
    @ivb("test")
    val test: IeltsTestDto? = null,
    @ivb("history")
    val history: List<IeltsAttemptHistory>? = null,
)
