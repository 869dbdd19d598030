/*
 * Which of the two sides a turn's speaker is on.
 */
package unnamed

enum class TurnSpeaker {
    LEFT, RIGHT
}
