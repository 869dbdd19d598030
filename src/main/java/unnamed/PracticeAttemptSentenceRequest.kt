/*
 * Gson request body describing one sentence of a practice attempt. It identifies the sentence by
 * its order and carries correctness, the user's answer, optional pronunciation scores and an
 * invalid code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PracticeAttemptSentenceRequest(
    @SerializedName("sentenceOrder")
    val sentenceOrder: Int,

    @SerializedName("correct")
    val correct: Boolean?,

    @SerializedName("userAnswer")
    val userAnswer: String?,

    @SerializedName("overall")
    val overall: Int? = null,

    @SerializedName("accuracy")
    val accuracy: Int? = null,

    @SerializedName("prosody")
    val prosody: Int? = null,

    @SerializedName("fluency")
    val fluency: Int? = null,

    @SerializedName("invalidCode")
    val invalidCode: String? = null
)
