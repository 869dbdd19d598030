package unnamed

/**
 * The annotation holds the key "notifications" apart from the property name.
 */
data class LocalNotificationBatch(
    @ivb("notifications") val notifications: List<LocalNotificationItem>,
)
