/*
 * Value record of a mistake pattern with optional wrong and right text.
 */
package unnamed

data class FreeTalkMistake(
    val pattern: String,
    val wrong: String?,
    val right: String?,
)
