package unnamed

/**
 * Tutor flags as received; each one is null when absent.
 */
data class TutorFlagsDto(
    @field:ivb("guest")
    val guest: Boolean? = null,
    @field:ivb("speakLocked")
    val speakLocked: Boolean? = null,
    @field:ivb("historyEnabled")
    val historyEnabled: Boolean? = null,
    @field:ivb("shadowingLocked")
    val shadowingLocked: Boolean? = null,
    @field:ivb("freetalkLocked")
    val freetalkLocked: Boolean? = null,
)
