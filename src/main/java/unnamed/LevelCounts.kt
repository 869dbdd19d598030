package unnamed

/**
 * How many words stand at each learning level (1 to 5) and past it (deep); zero for none.
 */
data class LevelCounts(
    val lv1: Int = 0,
    val lv2: Int = 0,
    val lv3: Int = 0,
    val lv4: Int = 0,
    val lv5: Int = 0,
    val deep: Int = 0,
)
