package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A labelled IELTS stat: correct answers out of a total.
 */
data class IeltsStat(
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("correct")
    val correct: Int? = null,
    @field:SerializedName("total")
    val total: Int? = null,
)
