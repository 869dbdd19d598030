package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The signed-in user's profile as last loaded, with its stats, summary and avatar. App clears every
 * field under [lock] on sign-in and sign-out and then emits [ClearSignal] on [changes].
 */
object ProfileCache {
    @JvmField val lock = Any()
    @JvmField var isLoaded = false
    @JvmField var profile: Any? = null
    @JvmField var stats: Any? = null
    @JvmField var summary: Any? = null
    @JvmField var avatar: Any? = null
    @JvmField var isLoading = false
    @JvmField var lastUpdated: Long? = null
    @JvmField var pendingRequest: Any? = null
    @JvmField var hasError = false
    @JvmField val changes = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}

/** Emitted on [ProfileCache.changes] when the cached profile was cleared. */
object ClearSignal
