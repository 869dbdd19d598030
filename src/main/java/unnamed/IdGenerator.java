package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one counter shared across the process, starting at 0. AtomicLong keeps concurrent updates
 * from losing increments.
 */
public abstract class IdGenerator {

  public static final AtomicLong nextId = new AtomicLong();

  /** A new globally unique id (new words, pending sync ops). */
  public static String newId() {
    return UUID.randomUUID().toString();
  }
}
