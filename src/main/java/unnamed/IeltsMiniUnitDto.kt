package unnamed

/**
 * Every field defaults to null, so absent keys stay null. status is private and not readable
 * outside this class.
 */
data class IeltsMiniUnitDto(
    @ivb("drawId") val drawId: String? = null,
    @ivb("sessionId") val sessionId: String? = null,
    @ivb("status") private val status: String? = null,
    @ivb("unitKey") val unitKey: String? = null,
    @ivb("skill") val skill: String? = null,
    @ivb("testId") val testId: String? = null,
    @ivb("unitIndex") val unitIndex: Int? = null,
    @ivb("tag") val tag: String? = null,
    @ivb("title") val title: String? = null,
    @ivb("durationSec") val durationSec: Int? = null,
    @ivb("questionFrom") val questionFrom: Int? = null,
    @ivb("questionTo") val questionTo: Int? = null,
    @ivb("questionCount") val questionCount: Int? = null,
    @ivb("minWords") val minWords: Int? = null,
    @ivb("intro") val intro: IeltsMiniIntroDto? = null,
    @ivb("startedAt") val startedAt: Long? = null,
    @ivb("refId") val refId: String? = null,
    @ivb("reason") val reason: String? = null,
    @ivb("limit") val limit: Int? = null,
)
