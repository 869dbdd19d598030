/*
 * Shared instance, built by passing 0 to the AppUtils2 constructor.
 */
package unnamed;

public final class ZeroArgSingleton extends AppUtils2 {
    public static final ZeroArgSingleton INSTANCE = new ZeroArgSingleton();

    public ZeroArgSingleton() {
        super(0);
    }
}
