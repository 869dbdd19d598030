/*
 * Four constants in declared order, so ordinal and compareTo follow UNKNOWN, CHECKING, READY,
 * NONE.
 */
package unnamed

enum class FabState {
    UNKNOWN, CHECKING, READY, NONE
}
