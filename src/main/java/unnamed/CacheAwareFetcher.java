/*
 * Builds a fetch result for a key, and id picks how. With id 0 the key is a media model that is
 * looked up in the wrapper's LRU cache and stored there on a miss, so later equal keys resolve to
 * the first instance stored. Any other id turns a URL into a media model and delegates to the
 * wrapped factory with the same offset and limit.
 */
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;

public final class CacheAwareFetcher implements ValueFactory {
    public final int id;
    public final Object source;

    public CacheAwareFetcher(Object fetcher, int id) {
        this.id = id;
        this.source = fetcher;
    }

    @Override
    public final FetchResult create(int offset, int limit, Object key) {
        switch (this.id) {
            case 0:
                MediaModel mediaKey = (MediaModel) key;
                DecorViewWrapper cacheWrapper = (DecorViewWrapper) this.source;
                MediaModel mediaKey2 = mediaKey;
                // With no wrapper, the key itself goes into the result uncached.
                if (cacheWrapper != null) {
                    LruCache lruCache = (CallbackDispatcher8) cacheWrapper.cache;
                    CacheKey cacheKey = CacheKey.obtain(mediaKey);
                    Object cached = ((LinkedHashMap) lruCache.map).get(cacheKey);
                    // The lookup key is released right after the get, and a separate key is
                    // obtained for the put.
                    cacheKey.release();
                    MediaModel cachedMedia = (MediaModel) cached;
                    mediaKey2 = cachedMedia;
                    if (cachedMedia == null) {
                        CacheKey metadata = CacheKey.obtain(mediaKey);
                        MediaModel metadata2 = mediaKey;
                        lruCache.put2(metadata, metadata2);
                        mediaKey2 = metadata2;
                    }
                }
                return new CachedFetchResult(mediaKey2);
            default:
                return ((ValueFactory) this.source).create(offset, limit, new MediaModel((URL) key));
        }
    }
}
