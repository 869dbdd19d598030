/*
 * A soft reference to a MutableEntry that also serves as a CacheEntryRef. It reports its cache id
 * as the count and returns the previous ref from acquire.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

public final class SoftCacheEntry extends SoftReference implements CacheEntryRef {
    public final CacheEntryRef parent;
    public final int cacheId;

    public SoftCacheEntry(MutableEntry e, int id, CacheEntryRef prev, ReferenceQueue rq) {
        super(e, rq);
        this.cacheId = id;
        this.parent = prev;
    }

    @Override
    public int getCount() {
        return this.cacheId;
    }

    @Override
    public CacheEntryRef acquire() {
        return this.parent;
    }

    @Override
    public void release() {
        // Enqueues itself first, then clears the referent, so the queue learns of the release even
        // though the entry was not collected.
        enqueue();
        clear();
    }
}
