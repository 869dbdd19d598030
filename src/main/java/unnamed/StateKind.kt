/*
 * Enum of three constants, ACTIVE, INACTIVE and RESULT, with no other members.
 */
package unnamed

enum class StateKind {
    ACTIVE, INACTIVE, RESULT
}
