/*
 * Gson model for tutor theme colour strings, with an optional nested dark variant of the same
 * shape.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorThemeDto(
    @field:SerializedName("primaryColor")      val primaryColor: String?,
    @field:SerializedName("bubbleBorderColor") val bubbleBorderColor: String?,
    @field:SerializedName("tintColor")         val tintColor: String?,
    @field:SerializedName("dark")              val dark: TutorThemeDto?
)
