/*
 * Gson model of one IELTS question group, covering section, heading, instructions, question
 * numbers, option legend, table rows, content blocks, speaking segments and answer rules such as
 * word limits. Each kind of group fills only the fields it needs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null; callers must handle null rather than empty lists.
 */
data class IeltsGroupDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("section") val section: Int? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("instructions") val instructions: List<String>? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("questionNumbers") val questionNumbers: List<Int>? = null,
    @SerializedName("legendTitle") val legendTitle: String? = null,
    @SerializedName("legend") val legend: List<IeltsOptionDto>? = null,
    @SerializedName("bodyTitle") val bodyTitle: String? = null,
    @SerializedName("header") val header: List<String>? = null,
    @SerializedName("rows") val rows: List<List<IeltsCellDto>>? = null,
    @SerializedName("blocks") val blocks: List<IeltsBlockDto>? = null,
    @SerializedName("segments") val segments: List<SpeakingSegmentDto>? = null,
    @SerializedName("planText") val planText: String? = null,
    @SerializedName("anyOrder") val anyOrder: Boolean? = null,
    @SerializedName("taskType") val taskType: String? = null,
    @SerializedName("optionReuse") val optionReuse: Boolean? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("wordLimit") val wordLimit: Int? = null,
    @SerializedName("numberAllowed") val numberAllowed: Boolean? = null,
)
