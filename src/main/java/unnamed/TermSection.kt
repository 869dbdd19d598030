package unnamed

/** One text block of the share poster, with an optional note drawn below it. */
data class TermSection(val text: String, val note: String?)
