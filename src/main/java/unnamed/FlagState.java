/*
 * Mutable holder of an int count and a boolean flag.
 */
package unnamed;

public final class FlagState {
  public int count;
  public boolean enabled;
}
