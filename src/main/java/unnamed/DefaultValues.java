/*
 * Holds one static int constant, set to zero by the static initializer.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        DefaultValues.class.getClassLoader();
    }
}
