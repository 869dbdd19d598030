package unnamed

/** Saved words per study level (1 to 5) and those learned deeply. */
data class LevelBreakdown(
    val lv1: Int = 0,
    val lv2: Int = 0,
    val lv3: Int = 0,
    val lv4: Int = 0,
    val lv5: Int = 0,
    val deep: Int = 0,
)
