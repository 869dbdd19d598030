package rotation

/**
 * The state of the lucky wheel's rotation that wheel.RotationListener reports: turning, at rest,
 * stopped on its target, or stopped before reaching it.
 */
enum class RotationStatus {
    ROTATING,
    IDLE,
    COMPLETED,
    CANCELED
}
