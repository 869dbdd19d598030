/*
 * Holds one writing task as Gson reads it from JSON. Each @SerializedName key equals its property
 * name, so renaming a property leaves the JSON keys unchanged. Every field is nullable and
 * defaults to null, so a missing key yields null rather than an error. The sample, outline, phrase
 * groups and guide are parsed into their own DTO types.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingTaskDto(
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("kindLabel")
    val kindLabel: String? = null,
    @SerializedName("titleVi")
    val titleVi: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("instructions")
    val instructions: List<String>? = null,
    @SerializedName("minWords")
    val minWords: Int? = null,
    @SerializedName("suggestedSec")
    val suggestedSec: Int? = null,
    @SerializedName("weight")
    val weight: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("sample")
    val sample: IeltsWritingSampleDto? = null,
    @SerializedName("outline")
    val outline: List<IeltsWritingOutlineDto>? = null,
    @SerializedName("hints")
    val hints: List<String>? = null,
    @SerializedName("selfCheck")
    val selfCheck: List<String>? = null,
    @SerializedName("languageBank")
    val languageBank: List<IeltsWritingPhraseGroupDto>? = null,
    @SerializedName("guide")
    val guide: IeltsWritingGuideDto? = null,
)
