package app.resources2;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
  /**
   * Must match the generated R layout id of this build.
   */
  public static final int layoutId = 2131559078;
}
