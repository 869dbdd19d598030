package unnamed

/** A titled tip: one of the IELTS principles, or a step of a tips section. */
data class IeltsTipsPoint(val title: String, val description: String)
