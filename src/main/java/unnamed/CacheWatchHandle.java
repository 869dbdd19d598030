/*
 * Unregisters one listener from the shared FileWatcher registry keyed by cache key, stopping and
 * dropping the watcher once its listener collection empties.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheWatchHandle implements Disposable3 {
    public final String cacheKey;
    public final DataStoreCleanup watcher;

    public CacheWatchHandle(String cacheKey, DataStoreCleanup watcher) {
        this.cacheKey = cacheKey;
        this.watcher = watcher;
    }

    @Override
    public final void dispose() {
        String str = this.cacheKey;
        DataStoreCleanup kFunction = this.watcher;
        // Holding FileWatcher.lock keeps the lookup, removal and stop as one step against other
        // code taking the same lock.
        synchronized (FileWatcher.lock) {
            LinkedHashMap linkedHashMap = FileWatcher.watchers;

            FileWatcher fileWatcher = (FileWatcher) linkedHashMap.get(str);

            // No watcher for the key means there is nothing to do.
            if (fileWatcher != null) {

                fileWatcher.listeners.remove(kFunction);

                // The last listener is gone, so the watcher stops and is dropped from the registry
                if (fileWatcher.listeners.isEmpty()) {

                    linkedHashMap.remove(str);

                    fileWatcher.stopWatching();
                }
            }
            return;
        }
    }
}
