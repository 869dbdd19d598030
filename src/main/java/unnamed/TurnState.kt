/*
 * Three states a turn can be in: active, inactive or settled.
 */
package unnamed

enum class TurnState {
    ACTIVE, INACTIVE, SETTLED
}
