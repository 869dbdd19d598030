/*
 * Holds a one-element int array in THEME_ATTRS and nothing else; the class is abstract.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] THEME_ATTRS = {2130969853};
}
