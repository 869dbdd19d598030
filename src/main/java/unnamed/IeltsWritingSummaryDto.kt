/*
 * Holds one IELTS writing test summary as read from JSON by Gson. Every field is nullable and
 * defaults to null, so keys missing from the payload stay null. The @field: target puts each
 * SerializedName on the backing field, and lastAttempt nests a history DTO.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingSummaryDto(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("number") val number: Int? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("topicsVi") val topicsVi: String? = null,
    @field:SerializedName("durationSec") val durationSec: Int? = null,
    @field:SerializedName("ready") val ready: Boolean? = null,
    @field:SerializedName("task1Kind") val task1Kind: String? = null,
    @field:SerializedName("task1KindLabel") val task1KindLabel: String? = null,
    @field:SerializedName("task2Kind") val task2Kind: String? = null,
    @field:SerializedName("task2KindLabel") val task2KindLabel: String? = null,
    @field:SerializedName("attemptCount") val attemptCount: Int? = null,
    @field:SerializedName("lastAttempt") val lastAttempt: IeltsWritingHistoryDto? = null
)
