package unnamed

/** A shadowing correction: a summary and the single fixes. */
data class ShadowingFix(
    val summary: String?,
    val fixes: List<TutorPronFix>,
    val sayWholeLine: Boolean
)
