package unnamed

import java.io.Serializable

/**
 * Summary of an IELTS speaking part.
 *
 * @param id part id.
 * @param number part number.
 * @param title part title.
 * @param topicsVi Vietnamese topic description.
 * @param ready whether the part is ready.
 * @param attemptCount number of attempts for this part.
 * @param lastAttempt most recent attempt, or null if there is none.
 */
data class IeltsSpeakingSummaryEntity(
    val id: String,
    val number: Int,
    val title: String,
    val topicsVi: String,
    val ready: Boolean,
    val attemptCount: Int,
    val lastAttempt: Attachment?,
) : Serializable
