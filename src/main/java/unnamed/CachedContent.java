/*
 * Tracks the cached spans and locked ranges of one cache key. Spans sit in a TreeSet, so they are
 * ordered by CacheSpan's own ordering. findSpan returns either the stored span that covers a
 * position or a new span that fills the gap up to the next stored span. getContiguousLength uses
 * findSpan from position zero and then walks the following spans to measure the unbroken run.
 * isLocked checks a byte range against the lock list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CachedContent {

    /**
     * Positive result: cached bytes from 0, capped at length. Negative: size of the leading hole.
     * Example: spans [0,100) and [100,250) with length 400 give currentEnd 100, then 250, and the
     * method returns 250. With an uncached 30-byte first span it returns -30.
     */
    public final long getContiguousLength(long length) {
        Preconditions3.checkArgument(length >= 0L);
        CacheSpan span = this.findSpan(0L, length);
        long spanLength = span.length;
        if (!span.isCached) {
            // A hole length of -1 means unbounded, so it is treated as Long.MAX_VALUE before the
            // cap.
            return -Math.min(spanLength == -1L ? Long.MAX_VALUE : spanLength, length);
        }
        long queryEnd = length >= 0L ? length : Long.MAX_VALUE;
        long currentEnd = span.position + spanLength;
        if (currentEnd < queryEnd) {
            Iterator iterator = this.spans.tailSet(span, false).iterator();
            while (iterator.hasNext()) {
                CacheSpan next = (CacheSpan) iterator.next();
                long nextPosition = next.position;
                // A gap between currentEnd and the next span ends the run. Math.max keeps
                // overlapping spans from shrinking it.
                if (nextPosition > currentEnd) {
                    break;
                }
                currentEnd = Math.max(currentEnd, nextPosition + next.length);
                if (currentEnd >= queryEnd) {
                    break;
                }
            }
        }
        return Math.min(currentEnd, length);
    }

    public final CacheSpan findSpan(long l, long l2) {
        CacheSpan lookup = new CacheSpan(this.key, l, -1L, -9223372036854775807L, null);
        TreeSet treeSet = this.spans;
        // floor gives the nearest span at or before the lookup. If that span reaches past l, it
        // covers l and is returned as is.
        CacheSpan cacheSpan = (CacheSpan) treeSet.floor(lookup);
        if (cacheSpan != null && cacheSpan.position + cacheSpan.length > l) {
            return cacheSpan;
        }
        CacheSpan nextSpan = (CacheSpan) treeSet.ceiling(lookup);
        if (nextSpan != null) {
            long gap = nextSpan.position - l;
            // The hole ends at the next span, or earlier if l2 is shorter. l2 of -1 takes the full
            // gap. With no next span, l2 is kept, even -1.
            l2 = l2 == -1L ? gap : Math.min(gap, l2);
        }
        return new CacheSpan(this.key, l, l2, -9223372036854775807L, null);
    }

    public final boolean isLocked(long position, long length) {
        for (int n = 0; n < this.locks.size(); ++n) {
            ContentLock lock = (ContentLock) this.locks.get(n);
            long lockPosition = lock.position;
            long lockLength = lock.length;
            // A lock of length -1 covers every position from its start on. A bounded lock matches
            // only a known-length range lying wholly inside it: a lock at 10 of length 20 matches
            // (12,18) but not (12,-1).
            if (lockLength == -1L
                    ? position >= lockPosition
                    : length != -1L && lockPosition <= position && position + length <= lockPosition + lockLength) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class clazz = object.getClass();
            if (CachedContent.class == clazz) {
                CachedContent other = (CachedContent) object;
                // locks are left out of equality.
                if (this.uid == other.uid && this.key.equals(other.key) && this.spans.equals(other.spans) && this.evictor.equals(other.evictor)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n4 = StringBuilders.hash(this.uid * 31, 31, this.key);
        return this.evictor.hashCode() + n4;
    }

    public CachedContent(int n, String string, ByteValueMap byteValueMap) {
        this.uid = n;
        this.key = string;
        this.evictor = byteValueMap;
        this.spans = new TreeSet();
        this.locks = new ArrayList();
    }

    public final ArrayList locks;
    public final String key;
    public final int uid;
    public final TreeSet spans;
    public ByteValueMap evictor;
}
