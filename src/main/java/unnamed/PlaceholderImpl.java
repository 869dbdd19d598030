/*
 * Empty class implementing Tagged; it declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements Tagged {
}
