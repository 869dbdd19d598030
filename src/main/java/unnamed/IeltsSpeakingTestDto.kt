/*
 * Gson maps JSON keys to these fields through @SerializedName; every field is nullable with a null
 * default, so missing keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingTestDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("topicsVi") val topicsVi: String? = null,
    @SerializedName("ready") val ready: Boolean? = null,
    @SerializedName("speaking") val speaking: SpeakingSection? = null,
)
