/*
 * Four session phases, ENTRY through PRACTICING, in declaration order.
 */
package unnamed

enum class SessionPhase2 {
    ENTRY, CREATING, PREPARING, PRACTICING
}
