package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One row of an IELTS speaking answer comparison.
 */
data class IeltsSpeakingCompareDto(
    @SerializedName("turnId")
    val turnId: String? = null,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("userAnswer")
    val userAnswer: String? = null,
    @SerializedName("band8Answer")
    val band8Answer: String? = null,
    @SerializedName("explanation")
    val explanation: String? = null,
    @SerializedName("upgradedAnswer")
    val upgradedAnswer: String? = null,
    @SerializedName("targetBand")
    val targetBand: String? = null,
    @SerializedName("seedModel")
    val seedModel: String? = null,
    @SerializedName("seedModelBand")
    val seedModelBand: String? = null,
    @SerializedName("bold")
    val bold: List<String>? = null,
)
