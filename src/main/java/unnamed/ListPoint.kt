package unnamed

/** A point of a list message of the tutor. */
data class ListPoint(val id: String, val text: String)
