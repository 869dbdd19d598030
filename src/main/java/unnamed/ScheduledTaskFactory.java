/*
 * Contract for scheduling a us3 task after a delay in milliseconds; reset is optional and does
 * nothing by default.
 */
package unnamed;

public interface ScheduledTaskFactory {

    ScheduleResult schedule(us3 task, long delayMs);

    default void reset() {}
}
