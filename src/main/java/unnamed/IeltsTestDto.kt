/*
 * Gson model of one IELTS test, holding its sections, groups, questions, bands, marking rules and
 * vocabulary. Every field is nullable with a null default, so a key missing from the JSON leaves
 * that field null instead of failing the parse, and callers must null-check each one.
 * SerializedName pins the JSON keys, so renaming a property keeps parsing intact.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTestDto (
    @SerializedName("id") val id: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("topicsVi") val topicsVi: String? = null,
    @SerializedName("questionTypes") val questionTypes: String? = null,
    @SerializedName("durationSec") val durationSec: Int? = null,
    @SerializedName("transferSec") val transferSec: Int? = null,
    @SerializedName("ready") val ready: Boolean? = null,
    @SerializedName("sections") val sections: List<IeltsSectionDto>? = null,
    @SerializedName("groups") val groups: List<IeltsGroupDto>? = null,
    @SerializedName("questions") val questions: List<IeltsQuestionDto>? = null,
    @SerializedName("bands") val bands: List<IeltsBand>? = null,
    @SerializedName("markingRules") val markingRules: List<String>? = null,
    @SerializedName("vocab") val vocab: List<IeltsVocabDto>? = null,
)
