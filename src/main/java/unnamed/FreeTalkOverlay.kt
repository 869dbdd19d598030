package unnamed

/** What the free talk screen shows over the chat (FreetalkSession.currentOutput, OverlayEvent). */
sealed class FreeTalkOverlay

/** The missions overlay, listing the labels of the missions still open. */
data class MissionsOverlay(@JvmField val labels: List<String>) : FreeTalkOverlay()

/** The popup a block opened, by the screen event that names it. */
data class BlockOverlay(@JvmField val trigger: ScreenEvent) : FreeTalkOverlay()
