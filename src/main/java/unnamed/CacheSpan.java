/*
 * Describes a byte range of a cached resource, given by key, start position and length, with an
 * optional backing file and a last-access time. Spans sort first by key and then by position, so
 * the spans of one key line up by start offset.
 */
package unnamed;

import java.io.File;

public abstract class CacheSpan implements Comparable {
    public final File file;
    public final boolean isCached;
    public final long lastAccessTimestamp;
    public final String key;
    public final long length;
    public final long position;

    public CacheSpan(String key, long position, long length, long lastAccessTimestamp, File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        // isCached depends only on whether a file was given; a span with a null file counts as not
        // cached.
        this.isCached = file != null;
        this.file = file;
        this.lastAccessTimestamp = lastAccessTimestamp;
    }

    public final int compareSpans(CacheSpan obj) {
        String key = obj.key;
        if (this.key.equals(key)) {
            // Only the sign of the difference is used: positions 100 and 40 give 60, so the result
            // is 1.
            long position = this.position - obj.position;
            if (position == 0L) {
                return 0;
            }
            return (position < 0L ? -1 : 1);
        }
        return this.key.compareTo(obj.key);
    }

    @Override
    public final int compareTo(Object other) {
        return this.compareSpans((CacheSpan) other);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.position);
        sb.append(", ");
        // The result has the form "[position, length]", for example "[0, 4096]".
        return Helpers.appendLongAndString(this.length, "]", sb);
    }
}
