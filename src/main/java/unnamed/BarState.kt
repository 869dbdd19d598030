/*
 * Marks a bar as enabled or disabled, with no third state.
 */
package unnamed

enum class BarState {
    ENABLED, DISABLED
}
