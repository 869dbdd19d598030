/*
 * Holds a single static int constant; being abstract, it cannot be instantiated directly.
 */
package unnamed;

/**
 * DEFAULT_VALUE is always 0.
 */
public abstract class Constants3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
