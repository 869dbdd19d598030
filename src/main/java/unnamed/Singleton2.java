/*
 * Exposes one eagerly created shared instance of the helper subclass.
 */
package unnamed;

public final class Singleton2 extends AsyncHelper {
    public static final Singleton2 INSTANCE = new Singleton2();
}
