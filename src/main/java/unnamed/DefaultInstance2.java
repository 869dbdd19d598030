/*
 * Exposes one shared instance through INSTANCE, created when the class loads.
 */
package unnamed;

public final class DefaultInstance2 extends BaseInstance {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
