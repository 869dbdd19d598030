/*
 * Request body pairing a language code with translated texts, each item keyed by its content hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveVideoTranslationsRequest(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("items")
    val items: List<Item>,
) {

    data class Item(
        @SerializedName("contentHash")
        val contentHash: String,
        @SerializedName("text")
        val text: String,
    )
}
