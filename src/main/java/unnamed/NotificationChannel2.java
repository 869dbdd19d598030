/*
 * Enumerates three notification delivery channels: push, email and SMS.
 */
package unnamed;

public enum NotificationChannel2 {
    PUSH,
    EMAIL,
    SMS;
}
