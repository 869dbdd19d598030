package unnamed

/** A score badge: its label and its text and background colours. */
data class ProgressState(val textRes: Int, val foregroundColorRes: Int, val backgroundColorRes: Int)
