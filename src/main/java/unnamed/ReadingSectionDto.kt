/*
 * Gson model of one reading section. Every field is nullable, so absent JSON keys end up null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReadingSectionDto(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("sectionType") val sectionType: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("translatedContent") val translatedContent: String? = null,
    @SerializedName("src") val src: String? = null,
    @SerializedName("alt") val alt: String? = null
)
