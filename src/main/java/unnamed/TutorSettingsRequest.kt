/*
 * Gson request body for tutor settings in which every field is optional and defaults to null, so
 * callers can set any subset.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorSettingsRequest(
    @SerializedName("voice") private val voice: String? = null,
    @SerializedName("explainLang") private val explainLang: String? = null,
    @SerializedName("autoTranslate") private val autoTranslate: Boolean? = null
)
