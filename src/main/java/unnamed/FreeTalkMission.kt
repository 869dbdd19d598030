package unnamed

/** One mission of a free talk scenario: its id, its label and whether the user has done it. */
data class FreeTalkMission(val id: String, val label: String, val done: Boolean)
