/*
 * Enum of two constants, USER_STOP and RELEASED_BEFORE_START, with no other members.
 */
package unnamed

enum class StopReason {
    USER_STOP, RELEASED_BEFORE_START
}
