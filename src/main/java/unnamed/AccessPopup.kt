/*
 * Two FailureState constants, LOGIN and LOAD_ERROR, in that order.
 */
package unnamed

enum class AccessPopup : FailureState {
    LOGIN, LOAD_ERROR
}
