package unnamed;

/**
 * Boolean whose writes are seen at once by other threads, through volatile.
 */
public final class VolatileFlag {
   public volatile boolean flag;
}
