/*
 * Gson maps the JSON keys named in @SerializedName onto these fields; every field is nullable, so
 * any key missing from the response stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingTestDto(
    @SerializedName("id") val id: String?,
    @SerializedName("skill") val skill: String?,
    @SerializedName("number") val number: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("topicsVi") val topicsVi: String?,
    @SerializedName("durationSec") val durationSec: Int?,
    @SerializedName("ready") val ready: Boolean?,
    @SerializedName("writingTasks") val writingTasks: List<IeltsWritingTaskDto>?,
    @SerializedName("vocab") val vocab: List<IeltsVocabDto>?
)
