package unnamed

import java.io.Serializable

/**
 * Serializable, so serializing succeeds only if the criterion, error and paragraph entities
 * serialize too.
 */
data class IeltsWritingTaskResultEntity(
    val index: Int,
    val essay: String,
    val wordCount: Int,
    val minWords: Int,
    val skipped: Boolean,
    val band: String?,
    val rawScore: Double?,
    val criteria: List<IeltsCriterionEntity>,
    val errors: List<IeltsWritingErrorEntity>,
    val missing: List<String>,
    // Feedback theo từng đoạn của bài viết; mặc định rỗng.
    val paragraphs: List<IeltsWritingParagraph> = emptyList(),
) : Serializable
