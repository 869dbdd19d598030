package unnamed

/** The user's most recent shadowing or free-talk class, offered again on the shadowing entry. */
data class ShadowingRecent(
    val sessionId: String,
    val type: String,
    val title: String,
    val level: String?,
    val topic: String?,
    val createdAt: Long?,
) {
    val isFromShadowing: Boolean
        get() = type == "shadowing"
}
