/*
 * Carries one attempt's session, submit time, correct and total counts, band and minutes; Gson
 * reads each from its SerializedName key, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniAttemptDto(
    @SerializedName("sessionId")    val sessionId: String? = null,
    @SerializedName("submittedAt")  val submittedAt: Long? = null,
    @SerializedName("correct")      val correct: Int? = null,
    @SerializedName("total")        val total: Int? = null,
    @SerializedName("band")         val band: Double? = null,
    @SerializedName("durationMin")  val durationMin: Int? = null
)
