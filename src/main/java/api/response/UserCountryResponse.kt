/*
 * Gson-mapped reply holding a nullable country string and IP string.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class UserCountryResponse(
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("ip")
    var ip: String? = null
)
