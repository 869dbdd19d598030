package unnamed

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class IeltsSpeakingSummaryDto(@ivb("id") val id: String? = null, @ivb("number") val number: Int? = null, @ivb("title") val title: String? = null, @ivb("topicsVi") val topicsVi: String? = null, @ivb("ready") val ready: Boolean? = null, @ivb("attemptCount") val attemptCount: Int? = null, @ivb("lastAttempt") val lastAttempt: AttachmentDto? = null)
