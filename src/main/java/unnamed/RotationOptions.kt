package unnamed

/**
 * Widget word rotation intervals in minutes: the preset rows of the settings screen (60 shows as
 * one hour) and the range a stored interval, preset or custom, must lie in.
 */
object RotationOptions {
    @JvmField
    val VALUES: List<Int> = listOf(1, 3, 6, 15, 30, 60)

    @JvmField
    val options: IntRange = 1..1440
}
