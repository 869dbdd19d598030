/*
 * Plain holder of a config storage, a callback kept as cacheKey and a cache index kept as policy,
 * all set once in the constructor.
 */
package unnamed;

public final class ConfigBundle {
    public final ConfigStorage storage;
    public final BoundCallback cacheKey;
    public final DatabaseCacheIndex policy;

    public ConfigBundle(ConfigStorage configStorage, BoundCallback boundCallback, DatabaseCacheIndex databaseCacheIndex) {
        this.storage = configStorage;
        this.cacheKey = boundCallback;
        this.policy = databaseCacheIndex;
    }
}
