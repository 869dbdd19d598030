/*
 * Declares three text purposes as plain enum constants with no fields or behaviour.
 */
package unnamed

enum class TextPurpose {
    MODEL, TURN, RESULT
}
