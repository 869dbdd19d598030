/*
 * Gson-mapped record for one note entry: each property is filled from the JSON key in its
 * SerializedName, and any key that is absent stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor.
 */
data class IeltsSpeakingPart2NoteDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("labelVi")
    val labelVi: String? = null,
    @SerializedName("placeholderVi")
    val placeholderVi: String? = null,
    @SerializedName("ideasVi")
    val ideasVi: List<String>? = null,
    @SerializedName("starterEn")
    val starterEn: String? = null,
    @SerializedName("secs")
    val secs: String? = null,
)
