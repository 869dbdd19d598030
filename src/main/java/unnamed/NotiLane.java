package unnamed;

/**
 * How NotificationRouter handles an incoming push message: a schedule sync ({@link ScheduleSync}), the release of one
 * held slot ({@link SlotLane}), or a lane without data ({@link SimpleLane}).
 */
public abstract class NotiLane {
}
