package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads an HTTP Retry-After header into the wall time (ms) at which a retry may start: a number of
 * seconds after [nowMs], or an HTTP date. A missing or unreadable header gives null.
 */
object RetryAfterParser {
    @JvmStatic
    fun parse(nowMs: Long, header: String?): Long? {
        val value = header?.trim() ?: return null
        value.toLongOrNull()?.let { return if (it < 0L) null else nowMs + it * 1000L }
        return runCatching {
            ZonedDateTime.parse(value, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
        }.getOrNull()
    }
}
