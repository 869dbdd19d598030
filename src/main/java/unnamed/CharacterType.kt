/*
 * CardState.speaker gives FIRST for a LEFT side, SECOND otherwise.
 */
package unnamed

enum class CharacterType {
    FIRST, SECOND
}
