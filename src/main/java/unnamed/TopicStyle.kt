package unnamed

/** A reading topic's look: its icon, the plate's background and icon tints, and its label (0 = none). */
class TopicStyle(
    @JvmField val iconRes: Int,
    @JvmField val bgColor: Int,
    @JvmField val fgColor: Int,
    @JvmField val labelRes: Int,
)
