package unnamed

/** What [FireGate] decides a due notification slot on; read once when the slot's alarm fires. */
data class SlotInput(
    val nowMs: Long,
    val autoEnabled: Boolean,
    /** Whole hours, both ends inclusive, as NotiOrchStore keeps them. */
    val windowStart: Int,
    val windowEnd: Int,
    val minuteOfDay: Int,
    val pushAllowed: Boolean,
    val inForeground: Boolean,
    val lastBackgroundAt: Long,
    val backgroundCooldownMin: Int,
    val lastPriorityAt: Long,
    val priorityCooldownMin: Int,
)
