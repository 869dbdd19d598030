package unnamed

import com.google.gson.annotations.SerializedName

/** 読解で提示する語彙候補の DTO。 */
data class ReadingSuggestedVocabDto(
    @SerializedName("word") val word: String? = null,
    @SerializedName("mean") val mean: String? = null,
    /** 語の品詞。 */
    @SerializedName("wordType") val wordType: String? = null,
    @SerializedName("ipa") val ipa: String? = null,
    @SerializedName("pickSource") val pickSource: String? = null,
    @SerializedName("surfaceForms") val surfaceForms: List<String>? = null,
)
