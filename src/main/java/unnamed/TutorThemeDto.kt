package unnamed

/**
 * The dark field nests a theme of this same shape, and it may be null.
 */
data class TutorThemeDto(
    @field:ivb("primaryColor")      val primaryColor: String?,
    @field:ivb("bubbleBorderColor") val bubbleBorderColor: String?,
    @field:ivb("tintColor")         val tintColor: String?,
    @field:ivb("dark")              val dark: TutorThemeDto?
)
