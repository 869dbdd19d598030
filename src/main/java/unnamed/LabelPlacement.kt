package unnamed

/** Where the tutor's floating button's label goes: its x and y, and whether it sits on the left edge. */
data class LabelPlacement(val x: Float, val y: Float, val isLeft: Boolean)
