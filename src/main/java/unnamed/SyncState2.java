/*
 * Holds one process-wide AtomicBoolean flag, shared through a static field and starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SyncState2 {
  public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
