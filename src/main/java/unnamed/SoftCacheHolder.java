/*
 * Holds a soft reference that the garbage collector may clear, so readers must handle a null
 * referent; volatile makes a new reference visible to all threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCacheHolder {
    public volatile SoftReference softCache;
}
