/*
 * Holds one day's length in milliseconds: 86,400,000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
}
