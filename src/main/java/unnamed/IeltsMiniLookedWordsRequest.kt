/*
 * Request body that Gson serializes as a single lookedWords string array.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniLookedWordsRequest(
    @SerializedName("lookedWords") private val lookedWords: List<String>,
)
