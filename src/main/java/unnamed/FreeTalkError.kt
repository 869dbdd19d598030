package unnamed

/** The main error of a free talk turn: what was said, the right form, and optionally why. */
data class FreeTalkError(
    val wrong: String,
    val right: String,
    val why: String?,
)
