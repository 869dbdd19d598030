package unnamed

import java.io.Serializable

/** One section of a mini unit's intro: its heading and the lines under it. */
data class IeltsMiniIntroSection(
    val heading: String,
    val lines: List<String>
) : Serializable
