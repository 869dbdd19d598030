/*
 * Gson request body for one practice attempt: start and finish times as longs, a retry flag and
 * one entry per sentence.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PracticeAttemptRequest(
    @SerializedName("startedAt")
    val startedAt: Long,
    @SerializedName("finishedAt")
    val finishedAt: Long,
    @SerializedName("retry")
    val retry: Boolean,
    @SerializedName("sentences")
    val sentences: ArrayList<PracticeAttemptSentenceRequest>,
)
