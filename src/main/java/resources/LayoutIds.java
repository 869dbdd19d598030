/*
 * Holds a single layout resource id, assigned once in a static initializer.
 */
package resources;

public final class LayoutIds {
    // Layout resource id.
    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 2131558941;
    }
}
