package unnamed

/** What the preparing view of the tutor shadowing screen shows: its label, or none. */
data class PreparingState(@JvmField val label: String?)
