package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of submitting a mini-test session (IeltsMiniApi.submitSession): the answers by question
 * number or a text answer for a part, whether it is the last part, the looked-up words and the
 * time used.
 */
data class IeltsMiniSubmitRequest(
    @field:SerializedName("answers") val answers: Map<*, *>?,
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("partIndex") val partIndex: Int,
    @field:SerializedName("isFinal") val isFinal: Boolean,
    @field:SerializedName("lookedWords") val lookedWords: List<*>?,
    @field:SerializedName("timeUsedSec") val timeUsedSec: Int? = null,
)

/** A reading or listening mini session's submission, as the test screens' view model builds it. */
data class WordQueryRequest(
    val sessionId: String,
    val timeUsedSec: Int,
    val answers: Map<String, String>,
    val lookedWords: List<String>,
)

/** A writing mini session's submission: its essay, time used and looked-up words (IeltsWritingReviewFragment). */
data class MiniWritingRequest(
    val sessionId: String,
    val timeUsedSec: Int,
    val sessionWords: List<String>,
    val essay: String,
)
