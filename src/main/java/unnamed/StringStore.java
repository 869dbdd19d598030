/*
 * Caches the last persisted session id and writes a new one only when it changes.
 */
package unnamed;

import java.util.Objects;

public final class StringStore {

    public final CallMethod source;

    public final GenericHolder cache;

    public StringStore(CallMethod sessionDatasource, SessionController2 preferencesManager) {
        this.source = sessionDatasource;

        this.cache = new GenericHolder(preferencesManager);
    }

    /**
     * Runs under the cache's lock so the compare, persist and cache steps happen together; calling
     * update("a") twice persists once, and a null id compares without error through
     * Objects.equals.
     */
    public final void update(String updatedSessionId) {

        GenericHolder cache = this.cache;

        synchronized (cache) {

            if (!Objects.equals((String) cache.secondary, updatedSessionId)) {

                GenericHolder.persistSessionId((SessionController2) cache.primary, updatedSessionId, (String) cache.tertiary);

                cache.secondary = updatedSessionId;
            }
        }
    }
}
