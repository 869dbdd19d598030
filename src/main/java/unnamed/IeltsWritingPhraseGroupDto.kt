/*
 * Gson-mapped group of writing phrases under an optional section name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingPhraseGroupDto(
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("phrases")
    val phrases: List<String>? = null
)
