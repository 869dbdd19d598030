/*
 * Four states; declaration order fixes ordinals, PLAYING_MODEL at 0 and RESULT at 3.
 */
package unnamed

enum class ResultType {
    PLAYING_MODEL, WAITING_USER, RECORDING, RESULT
}
