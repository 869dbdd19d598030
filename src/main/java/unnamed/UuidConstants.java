package unnamed;

/**
 * Holds constants only. Class loading also constructs one IdFactory.
 */
public abstract class UuidConstants {

  public static final long[] idParts = {-9187201950435737345L, -1L};

  static {
    // Created for its side effects only; the instance is not kept.
    new IdFactory(0);
  }
}
