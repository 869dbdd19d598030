/*
 * Holds one assist tool's output text with its bold phrases, an optional model band, quota and
 * Part 2 notes.
 */
package unnamed

data class IeltsSpeakingAssistEntity(
    val tool: AssistToolType,
    val text: String,
    val bold: List<String>,
    val modelBand: String? = null,
    val hasBand8: Boolean = false,
    val quota: IeltsQuotaItem? = null,
    val notes: List<IeltsSpeakingPart2NoteEntity> = emptyList(),
)
