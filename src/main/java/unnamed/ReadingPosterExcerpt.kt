/*
 * Gson model for one reading poster excerpt, where order, content and translation are all nullable
 * and default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReadingPosterExcerpt(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("translatedContent") val translatedContent: String? = null
) {
    /**
     * Prints all three fields under the label ReadingPosterExcerptDto instead of the data class
     * default.
     */
    override fun toString(): String =
        "ReadingPosterExcerptDto(order=$order, content=$content, translatedContent=$translatedContent)"
}
