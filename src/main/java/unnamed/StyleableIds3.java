/*
 * Thirteen attribute ids in ascending order; lookups by position depend on this order, so
 * inserting or reordering entries shifts every index.
 */
package unnamed;

// Styleable attribute ids.
public abstract class StyleableIds3 {
    public static final int[] ids = new int[]{
            16843071,
            16843072,
            2130968789,
            2130968790,
            2130968791,
            2130968793,
            2130968794,
            2130968795,
            2130968995,
            2130968996,
            2130968998,
            2130968999,
            2130969001
    };
}
