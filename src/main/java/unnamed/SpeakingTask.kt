/*
 * Gson DTO mapping each property to the same-named JSON key; every field is nullable and defaults
 * to null, and lastAttempt nests an AttachmentDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingSummaryDto(@SerializedName("id") val id: String? = null, @SerializedName("number") val number: Int? = null, @SerializedName("title") val title: String? = null, @SerializedName("topicsVi") val topicsVi: String? = null, @SerializedName("ready") val ready: Boolean? = null, @SerializedName("attemptCount") val attemptCount: Int? = null, @SerializedName("lastAttempt") val lastAttempt: AttachmentDto? = null)
