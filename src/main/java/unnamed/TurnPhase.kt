/*
 * Three turn phases; their ordinals follow MODEL, TURN_LEAD, TURN_MODEL order.
 */
package unnamed

enum class TurnPhase {
    MODEL, TURN_LEAD, TURN_MODEL
}
