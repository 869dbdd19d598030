package unnamed

/** One row of the shadowing list. */
data class ShadowingRow(val id: String, val content: ShadowingRowContent)
