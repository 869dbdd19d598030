/*
 * Gson model of one IELTS attempt result: correct count, band, time flags, seconds used and finish
 * time. Every field is nullable with a null default, so a key missing from the JSON stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsAttemptHistory(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("correctCount")
    val correctCount: Int? = null,
    @SerializedName("band")
    val band: String? = null,
    @SerializedName("counted")
    val counted: Boolean? = null,
    @SerializedName("timeUp")
    val timeUp: Boolean? = null,
    @SerializedName("timeUsedSec")
    val timeUsedSec: Int? = null,
    @SerializedName("finishedAt")
    val finishedAt: Long? = null
) {
    /**
     * Prints the label IeltsAttemptHistoryDto rather than the class name, so logs show that label.
     */
    override fun toString(): String =
        "IeltsAttemptHistoryDto(id=$id, correctCount=$correctCount, band=$band, counted=$counted, timeUp=$timeUp, timeUsedSec=$timeUsedSec, finishedAt=$finishedAt)"
}
