/*
 * Three signal values for the sheet: NONE, EMPTY and ERROR.
 */
package unnamed

enum class SheetSignal {
    NONE, EMPTY, ERROR
}
