/*
 * Holds VALUE, a single int constant set to zero when the class loads.
 */
package unnamed;

public abstract class Constants4 {
    public static final int VALUE;

    static {
        VALUE = 0;
        int defaultValue = MemoryConstants.DEFAULT_VALUE;
    }
}
