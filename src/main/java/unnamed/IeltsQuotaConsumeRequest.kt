/*
 * Gson request body holding a quota key and a client request id, both non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsQuotaConsumeRequest(
    @field:SerializedName("key") val key: String,
    @field:SerializedName("clientRequestId") val clientRequestId: String
)
