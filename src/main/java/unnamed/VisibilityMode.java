/*
 * Three visibility settings, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum VisibilityMode {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
