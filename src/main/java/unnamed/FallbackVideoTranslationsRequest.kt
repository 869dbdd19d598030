/*
 * Gson request body pairing a language code with a list of content hashes.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FallbackVideoTranslationsRequest(
    @field:SerializedName("lang") val lang: String,
    @field:SerializedName("contentHashes") val contentHashes: List<String>
)
