package com.belmevex.beacon.internal.core.session

/**
 * count is a var, so the clamp applies only at construction and later writes are not clamped.
 */
internal class SessionTracker(initialCount: Long) {
    /**
     * The session counter; a negative initial count starts at zero.
     */
    internal var count: Long = if (initialCount < 0L) 0L else initialCount

    /**
     * Whether a load is open.
     */
    internal var active: Boolean = false

    /**
     * Last seen time in ms, or `null` if none yet.
     */
    internal var lastSeenMs: Long? = null
}
