/*
 * Gson-mapped usage quota with overall and daily limits, the counts used against each, and a
 * master flag; every field is nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsQuotaDto(
    @SerializedName("freeLimit") val freeLimit: Int? = null,
    @SerializedName("used") val used: Int? = null,
    @SerializedName("master") val master: Boolean? = null,
    @SerializedName("dailyLimit") val dailyLimit: Int? = null,
    @SerializedName("usedToday") val usedToday: Int? = null,
) {
}
