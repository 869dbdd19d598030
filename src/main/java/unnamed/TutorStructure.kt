/*
 * Holds a structure string with optional usage and example texts.
 */
package unnamed

data class TutorStructure(
    val structure: String,
    val usage: String?,
    val example: String?
)
