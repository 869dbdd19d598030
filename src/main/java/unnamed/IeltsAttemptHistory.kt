package unnamed

/**
 * Every field is nullable with a null default, so callers must handle nulls for any missing value.
 */
data class IeltsAttemptHistory(
    @JsonName("id")
    val id: String? = null,
    @JsonName("correctCount")
    val correctCount: Int? = null,
    @JsonName("band")
    val band: String? = null,
    @JsonName("counted")
    val counted: Boolean? = null,
    @JsonName("timeUp")
    val timeUp: Boolean? = null,
    @JsonName("timeUsedSec")
    val timeUsedSec: Int? = null,
    @JsonName("finishedAt")
    val finishedAt: Long? = null
) {
    /**
     * Prints the label IeltsAttemptHistoryDto rather than the class name.
     */
    override fun toString(): String =
        "IeltsAttemptHistoryDto(id=$id, correctCount=$correctCount, band=$band, counted=$counted, timeUp=$timeUp, timeUsedSec=$timeUsedSec, finishedAt=$finishedAt)"
}
