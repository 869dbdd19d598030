/*
 * Declares an empty final Delegate implementation with no members of its own.
 */
package unnamed;

public final class PlaceholderDelegate implements Delegate {}
