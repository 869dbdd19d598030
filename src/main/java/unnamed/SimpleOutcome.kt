/*
 * BlockOutcome values that carry no data: NONE, DISABLED, UNAVAILABLE.
 */
package unnamed

enum class SimpleOutcome : BlockOutcome {
    NONE, DISABLED, UNAVAILABLE
}
