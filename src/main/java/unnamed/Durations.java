/*
 * Holds three minutes as milliseconds (180,000) in a shared constant.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
  public static final long THREE_MINUTES_MS = TimeUnit.MINUTES.toMillis(3);
}
