/*
 * Data holder that Gson maps from the token, refresh_token and expires_in keys, keeping expiry as
 * a Long.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class TokenModel(
        @SerializedName("token") @Expose val token: String,
        @SerializedName("refresh_token") @Expose val refreshToken: String,
        @SerializedName("expires_in") @Expose val expireIn: Long
)
