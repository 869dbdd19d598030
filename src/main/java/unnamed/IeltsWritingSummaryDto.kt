package unnamed

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null instead of
 * failing.
 */
data class IeltsWritingSummaryDto(
    @field:JsonName("id") val id: String? = null,
    @field:JsonName("number") val number: Int? = null,
    @field:JsonName("title") val title: String? = null,
    @field:JsonName("topicsVi") val topicsVi: String? = null,
    @field:JsonName("durationSec") val durationSec: Int? = null,
    @field:JsonName("ready") val ready: Boolean? = null,
    @field:JsonName("task1Kind") val task1Kind: String? = null,
    @field:JsonName("task1KindLabel") val task1KindLabel: String? = null,
    @field:JsonName("task2Kind") val task2Kind: String? = null,
    @field:JsonName("task2KindLabel") val task2KindLabel: String? = null,
    @field:JsonName("attemptCount") val attemptCount: Int? = null,
    @field:JsonName("lastAttempt") val lastAttempt: IeltsWritingHistoryDto? = null
)
