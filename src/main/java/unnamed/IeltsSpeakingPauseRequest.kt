/*
 * Gson pause request body; reason is sent as "reason" and defaults to "background".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPauseRequest(
	@field:SerializedName("reason") val reason: String = "background",
)
