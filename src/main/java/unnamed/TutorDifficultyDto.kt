package unnamed

/**
 * Every field is nullable and defaults to null, so absent JSON keys stay null.
 */
data class TutorDifficultyDto(
    @ivb("key") val key: String? = null,
    @ivb("cefr") val cefr: String? = null,
    @ivb("level") val level: String? = null,
    @ivb("lengthSet") val lengthSet: String? = null,
    @ivb("shadowingMinLines") val shadowingMinLines: Int? = null,
    @ivb("shadowingMaxLines") val shadowingMaxLines: Int? = null,
    @ivb("freetalkMaxTurns") val freetalkMaxTurns: Int? = null
)
