/*
 * Three constants, RECORD, EXPLAIN and OPEN_SETTINGS, with ordinals 0 to 2 in declaration order.
 */
package unnamed

enum class MicPromptState {
    RECORD, EXPLAIN, OPEN_SETTINGS
}
