/*
 * Gson request body naming a skill and an optional unit key to exclude.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniDrawRequest(
    @SerializedName("skill") private val skill: String,
    @SerializedName("excludeUnitKey") private val excludeUnitKey: String?
)
