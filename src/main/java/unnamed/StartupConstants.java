/*
 * Exposes INITIAL_FLAG, which is zero once the class is initialized.
 */
package unnamed;

public abstract class StartupConstants {
    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
        System.currentTimeMillis();
    }
}
