/*
 * Keeps a deferred deep link and a pending link as JSON in AppEnvironment storage, and runs each
 * storage call on config.dispatcher. saveLink writes a versioned payload stamped with the save
 * time. readCachedLink and readPendingReminder parse the stored JSON and clear any entry that
 * fails to parse, is dated in the future or is too old. runScheduledCheck holds the mutex while it
 * compares current usage with the pending link's required value, then calls dispatchReminder,
 * which marks the link fired and sends a ReflectedMember event.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Stores the deferred deep link and the pending link, and fires the pending link
 * once the current usage reaches its required value.
 */
class ReminderSyncer(
    private val config: AppEnvironment,
    private val eventSink: BeaconSender,
    private val timeSource: LazyArDelegate,
    net: CoroutineDispatcher,
    lazyDelegate: LazyArDelegate,
    createNet: CoroutineDispatcher,
    recentWordsUseCase: RecentWordsUseCase,
    private val enabledCheck: () -> Boolean
) {

    /**
     * Serializes runScheduledCheck and saveLink, so a check never interleaves with a save.
     */
    val mutex = Mutex()

    suspend fun dispatchReminder(pending: PendingLink) {
        // A link already fired is skipped; it is marked fired before the event is sent, so a
        // failing send still leaves it marked.
        if (pending.fired) return
        withContext(config.dispatcher) { config.markPendingLinkFired(pending) }
        eventSink.submitEvent(ReflectedMember(pending.link, pending.required))
    }

    suspend fun runScheduledCheck() {
        mutex.withLock {
            // Called only so that an expired or unreadable deferred link gets cleared; its result
            // is unused.
            readCachedLink()
            val pending = readPendingReminder()
            if (pending != null) {
                val usageResult = timeSource.invoke().getUsageResult()
                if (usageResult != null) {
                    val required = LongParser.parse(pending.required)
                    // For required "30", usage 29 waits and usage 30 or more fires; an unparseable
                    // value gives null and never fires.
                    if (required != null && usageResult >= required) {
                        dispatchReminder(pending)
                    }
                }
            }
        }
    }

    suspend fun saveLink(link: DeepLinkData) {
        mutex.withLock {
            // The link is stored only while enabledCheck returns false.
            if (!enabledCheck()) {
                val builder = JsonPayloadBuilder()
                builder.put("v", 1L)
                builder.put("link", link.toJsonString())
                val startTime = System.currentTimeMillis()
                builder.put("saved_at", startTime)
                val payload = builder.build()
                withContext(config.dispatcher) { config.saveDeferredLink(payload) }
            }
        }
    }

    suspend fun readCachedLink(): DeepLinkData? {
        val json = withContext(config.dispatcher) { config.loadDeferredLinkJson() } ?: return null
        val now = System.currentTimeMillis()
        val pair =
            try {
                val jsonObject = toJsonObject(config.jsonParser(json))
                val payloadMap = buildHttpRequest(jsonObject, "deferred")
                val link = AwaitHelper.parseLink(payloadMap["link"])
                link?.let { KeyValuePair(it, payloadMap.getLong("saved_at", 0..Long.MAX_VALUE)) }
            } catch (_: Exception) {
                null
            }
        if (pair != null) {
            val savedAt = pair.value
            val age = now - savedAt
            // Rejects save times in the future; an entry saved 9 minutes ago is returned, while
            // one saved 11 minutes ago falls through.
            if (now >= savedAt && age <= CACHED_LINK_MAX_AGE_MS) return pair.key
        }
        // Reached for a missing link or an unreadable, future-dated or expired entry, so the bad
        // entry is removed.
        withContext(config.dispatcher) { config.clearDeferredLink() }
        return null
    }

    suspend fun readPendingReminder(): PendingLink? {
        val json = withContext(config.dispatcher) { config.loadPendingLinkJson() } ?: return null
        val pending =
            try {
                val jsonObject = toJsonObject(config.jsonParser(json))
                val payloadMap = buildHttpRequest(jsonObject, "pending")
                val link = AwaitHelper.parseLink(payloadMap["link"])
                val req = payloadMap.getString("required")
                // Both a link and a non-empty required value are needed; otherwise the entry
                // counts as unreadable and is cleared below.
                if (link != null && req.isNotEmpty()) {
                    PendingLink(link, req, payloadMap.getLong("saved_at", 0..Long.MAX_VALUE), payloadMap.getBoolean("fired"))
                } else null
            } catch (_: Exception) {
                null
            }
        val now = System.currentTimeMillis()
        if (pending != null) {
            val savedAt = pending.savedAtMs
            val age = now - savedAt
            if (now >= savedAt && age <= PENDING_MAX_AGE_MS) return pending
        }
        withContext(config.dispatcher) { config.clearPendingLink() }
        return null
    }

    companion object {
        /** Maximum age of a stored deferred link. */
        private const val CACHED_LINK_MAX_AGE_MS = 10 * 60 * 1000L

        /** Maximum age of a stored pending link. */
        private const val PENDING_MAX_AGE_MS = 7 * 24 * 60 * 60 * 1000L
    }
}
