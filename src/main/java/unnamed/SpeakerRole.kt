/*
 * The user, plus three roles named EASY, MEDIUM and HARD.
 */
package unnamed

enum class SpeakerRole {
    USER, EASY, MEDIUM, HARD
}
