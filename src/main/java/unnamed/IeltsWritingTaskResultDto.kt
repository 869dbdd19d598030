/*
 * Holds one scored IELTS writing task as Gson reads it from JSON, with each field bound by
 * @SerializedName to a key of the same name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null instead of failing the parse.
 */
data class IeltsWritingTaskResultDto(
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("essay")
    val essay: String? = null,
    @SerializedName("wordCount")
    val wordCount: Int? = null,
    @SerializedName("minWords")
    val minWords: Int? = null,
    @SerializedName("skipped")
    val skipped: Boolean? = null,
    @SerializedName("band")
    val band: String? = null,
    @SerializedName("rawScore")
    val rawScore: Double? = null,
    @SerializedName("criteria")
    val criteria: List<IeltsCriterionDto>? = null,
    @SerializedName("errors")
    val errors: List<IeltsWritingErrorDto>? = null,
    @SerializedName("missing")
    val missing: List<String>? = null,
    @SerializedName("paragraphs")
    val paragraphs: List<IeltsWritingParagraphDto>? = null,
)
