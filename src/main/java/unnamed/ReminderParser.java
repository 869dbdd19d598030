package unnamed;

import java.util.Map;

/**
 * Reads the reminder of a review-notification record as the app pushes it (ReviewNotificationPushDto): "enabled" and
 * "time" as "HH:mm". A missing or malformed field gives null.
 */
public final class ReminderParser {
    private ReminderParser() {
    }

    public static ReminderParams parse(Map map) {
        Object enabledValue = map.get("enabled");
        Boolean enabled = enabledValue instanceof Boolean ? (Boolean) enabledValue : null;
        Integer hour = null;
        Integer minute = null;
        Object timeValue = map.get("time");
        if (timeValue instanceof String) {
            String[] parts = ((String) timeValue).trim().split(":");
            if (parts.length >= 2) {
                try {
                    int h = Integer.parseInt(parts[0].trim());
                    int m = Integer.parseInt(parts[1].trim());
                    if (h >= 0 && h < 24 && m >= 0 && m < 60) {
                        hour = h;
                        minute = m;
                    }
                } catch (NumberFormatException ignored) {
                    // a malformed time leaves the stored one
                }
            }
        }
        return new ReminderParams(enabled, hour, minute);
    }
}
