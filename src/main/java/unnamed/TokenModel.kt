package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from the field names, e.g. expires_in maps to expireIn.
 */
data class TokenModel(
        @SerializedName("token") @ur3 val token: String,
        @SerializedName("refresh_token") @ur3 val refreshToken: String,
        @SerializedName("expires_in") @ur3 val expireIn: Long
)
