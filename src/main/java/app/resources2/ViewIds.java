/*
 * Holds two fixed view resource ids as int constants.
 */
package app.resources2;

/**
 * View resource ids.
 */
public final class ViewIds {
  public static final int firstViewId = 2131363688;

  public static final int secondViewId = 2131363690;
}
