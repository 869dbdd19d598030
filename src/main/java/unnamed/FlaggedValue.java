/*
 * Pairs a FragmentLifecycleListener with a boolean flag, both fixed at construction.
 */
package unnamed;

public final class FlaggedValue {
  public final FragmentLifecycleListener settings;
  public final boolean enabled;

  public FlaggedValue(FragmentLifecycleListener settings, boolean enabled) {
    this.settings = settings;
    this.enabled = enabled;
  }
}
