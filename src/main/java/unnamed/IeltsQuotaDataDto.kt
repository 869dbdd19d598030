/*
 * Gson-mapped quota payload with per-key items, a single quota, status and error fields, and a
 * retry delay in milliseconds. Every field is nullable, so any field missing from the JSON is left
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsQuotaDataDto(
    @SerializedName("master") val master: Boolean? = null,
    @SerializedName("exempt") val exempt: Boolean? = null,
    @SerializedName("items") val items: Map<String, QuotaItemDto>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("quota") val quota: QuotaItemDto? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("retryAfterMs") val retryAfterMs: Long? = null
)
