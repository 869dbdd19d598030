package unnamed

/**
 * attemptCount stays null when not supplied; callers must handle that case.
 */
data class PracticeStartDto(
    @ivb("attemptCount") val attemptCount: Int? = null,
)
