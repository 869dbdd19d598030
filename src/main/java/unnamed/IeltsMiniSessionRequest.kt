package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of starting a mini session from a draw (IeltsMiniApi.createSession), the values of
 * StartIeltsMiniParams. The JSON keys are the field names (guess: the code does not spell them).
 */
data class IeltsMiniSessionRequest(
    @SerializedName("drawId") val drawId: String,
    @SerializedName("clientSessionId") val clientSessionId: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("localHour") val localHour: Int?,
)
