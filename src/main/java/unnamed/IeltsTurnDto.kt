/*
 * Gson model of one transcript turn: speaker, text and start time in seconds.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTurnDto(
    @SerializedName("speaker") val speaker: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("startSec") val startSec: Double?,
)
