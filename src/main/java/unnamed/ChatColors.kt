package unnamed

/** Fixed colours of the onboarding chat rows: the bot bubble's fill and the picker chips' text/icon, plain and selected. */
object ChatColors {
    const val BUBBLE_FILL: Int = -1 // white
    const val CHIP_TEXT: Int = 0xFF344054.toInt()
    const val CHIP_SELECTED: Int = 0xFF3B5BDB.toInt()
    const val CHIP_FILL: Int = 0xFFF5F5F5.toInt()
    const val CHIP_FILL_SELECTED: Int = 0xFFEDF2FF.toInt()
}
