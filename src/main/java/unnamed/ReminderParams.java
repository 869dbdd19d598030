package unnamed;

/**
 * The daily reminder fields of a synced review-notification record (ReminderParser.parse): whether it is on and the
 * hour and minute of its time; each is null when the record does not carry it.
 */
public final class ReminderParams {
    private final Boolean enabled;
    private final Integer hour;
    private final Integer minute;

    public ReminderParams(Boolean enabled, Integer hour, Integer minute) {
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }
}
