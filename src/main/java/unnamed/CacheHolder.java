/*
 * One shared instance, INSTANCE, owning a BoundedCache constructed with 20.
 */
package unnamed;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();

    public final BoundedCache cache = new BoundedCache(20);
}
