/*
 * Describes one writing attempt as it arrives in JSON. Gson maps each annotated key to its
 * property, and per-task results and feedback are held in their own nested DTOs. The class only
 * carries data; nothing here reads or checks it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON is left null.
 */
data class IeltsWritingAttemptDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("timeUsedSec") val timeUsedSec: Int? = null,
    @SerializedName("timeUp") val timeUp: Boolean? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("finishedAt") val finishedAt: Long? = null,
    @SerializedName("band") val band: String? = null,
    @SerializedName("rawScore") val rawScore: Double? = null,
    @SerializedName("tasks") val tasks: List<IeltsWritingTaskResultDto>? = null,
    @SerializedName("feedback") val feedback: IeltsWritingFeedbackDto? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("reused") val reused: Boolean? = null,
    @SerializedName("reusedFromCreatedAt") val reusedFromCreatedAt: Long? = null,
)
