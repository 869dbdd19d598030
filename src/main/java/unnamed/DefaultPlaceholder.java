/*
 * Single shared instance of BasePlaceholder that adds no state or behaviour.
 */
package unnamed;

public final class DefaultPlaceholder extends BasePlaceholder {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
