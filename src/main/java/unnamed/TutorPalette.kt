/*
 * Groups three optional strings, primary, border and tint, each defaulting to null.
 */
package unnamed

data class TutorPalette(
    val primary: String? = null,
    val border: String? = null,
    val tint: String? = null
)
