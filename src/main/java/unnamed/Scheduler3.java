/*
 * A single-method contract that schedules work for a FieldChangeListener and returns the resulting
 * ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler3 {
    ScheduledFuture schedule(FieldChangeListener fieldChangeListener);
}
