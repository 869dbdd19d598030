package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one counter shared across the process, starting at 0. AtomicLong keeps concurrent updates
 * from losing increments.
 */
public abstract class IdGenerator {

  public static final AtomicLong nextId = new AtomicLong();
}
