package unnamed

/** A marked range of a passage paragraph, half-open [start, end) (TargetAdapter kind 22 keeps them per paragraph). */
data class HighlightRange(@JvmField val start: Int, @JvmField val end: Int)
