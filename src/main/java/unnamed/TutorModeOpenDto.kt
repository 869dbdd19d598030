/*
 * Gson fills these nullable fields by their SerializedName keys; absent keys leave the null
 * defaults, and chips stays an untyped JsonArray.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class TutorModeOpenDto(
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("greeting") val greeting: TutorGreetingDto? = null,
    @SerializedName("chips") val chips: JsonArray? = null
)
