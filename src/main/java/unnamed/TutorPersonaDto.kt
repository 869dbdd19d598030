/*
 * Holds a tutor persona parsed by Gson, with every field nullable and null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorPersonaDto(
    @SerializedName("voice") val voice: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("accent") val accent: String? = null,
    @SerializedName("theme") val theme: TutorThemeDto? = null,
)
