/*
 * Tells a cancelled recording apart from one that ended in an error.
 */
package unnamed

enum class RecordingFailure {
    CANCELLED, ERROR
}
