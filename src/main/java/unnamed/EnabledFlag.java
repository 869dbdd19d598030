/*
 * Holds one mutable boolean, false until something sets it.
 */
package unnamed;

public final class EnabledFlag {
    public boolean enabled;
}
