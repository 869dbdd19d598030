package unnamed

/**
 * Every field is nullable, so callers must handle any key being absent, including both lists.
 */
data class IeltsWritingTestDto(
    @JsonKey("id") val id: String?,
    @JsonKey("skill") val skill: String?,
    @JsonKey("number") val number: Int?,
    @JsonKey("title") val title: String?,
    @JsonKey("topicsVi") val topicsVi: String?,
    @JsonKey("durationSec") val durationSec: Int?,
    @JsonKey("ready") val ready: Boolean?,
    @JsonKey("writingTasks") val writingTasks: List<IeltsWritingTaskDto>?,
    @JsonKey("vocab") val vocab: List<IeltsVocabDto>?
)
