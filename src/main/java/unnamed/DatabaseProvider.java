/*
 * Builds and caches one ServiceLocator per AppHandle. getDatabase is synchronized, so concurrent
 * callers for the same handle share one instance. On a miss it fills a fresh DatabaseConfigBuilder
 * with fixed retry and cache settings, the installation client's name as a session id when that
 * name isn't "[DEFAULT]", and the two cache factories built once in the constructor.
 */
package unnamed;

import java.util.HashMap;

public final class DatabaseProvider {
    /**
     * Keyed by AppHandle; entries are never removed, and every access happens inside the
     * synchronized getDatabase.
     */
    public final HashMap instances = new HashMap();

    public final CacheFactory primaryCache;
    public final CacheFactory secondaryCache;

    public final InstallationClient installation;

    public DatabaseProvider(final InstallationClient config, final CacheSource primary, final CacheSource secondary) {
        this.installation = config;
        this.primaryCache = new CacheFactory(primary, 1);
        this.secondaryCache = new CacheFactory(secondary, 0);
    }

    public final synchronized ServiceLocator getDatabase(AppHandle registry) {
        ServiceLocator database = (ServiceLocator) this.instances.get(registry);
        if (database == null) {
            final DatabaseConfigBuilder builder = new DatabaseConfigBuilder();
            builder.retryCount = 2;
            // 10485760 is 10 × 1024 × 1024, i.e. 10 MiB.
            builder.cacheSize = 10485760L;
            builder.frozen = false;

            final InstallationClient installation = this.installation;
            // prepare() runs before each read of name. A null name fails the "[DEFAULT]" check,
            // then reaches the empty-or-null test below and throws IllegalArgumentException.
            installation.prepare();
            String name = installation.name;
            if (!"[DEFAULT]".equals(name)) {
                installation.prepare();
                String sessionId = installation.name;
                synchronized (builder) {
                    if (builder.frozen) {
                        throw new ConfigLockedException("Modifications to DatabaseConfig objects must occur before they are in use");
                    }
                    if (sessionId == null || sessionId.isEmpty()) {
                        throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
                    }
                    builder.sessionId = sessionId;
                }
            }

            InstallationClient installation2 = this.installation;
            synchronized (builder) {
                builder.installationClient = installation2;
            }

            builder.primaryCache = primaryCache;
            builder.secondaryCache = secondaryCache;

            ServiceLocator nuevo = new ServiceLocator(builder, registry);
            this.instances.put(registry, nuevo);
            database = nuevo;
        }
        return database;
    }
}
