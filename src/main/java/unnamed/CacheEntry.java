/*
 * Holds the per-value file paths and lengths for one disk cache key. The constructor builds a
 * clean file and a .tmp file in the cache directory for each of the cache's valueCount slots, and
 * getLengths formats the lengths as one string.
 */
package unnamed;

import java.io.File;

/**
 * An entry of the disk cache with its clean and temporary files.
 */
public final class CacheEntry {

    public final long[] lengths;

    public final File[] cleanFiles;

    public final File[] dirtyFiles;

    public final DiskCache cache;

    public final String key;

    public boolean readable;

    public WorkRequestBuilder currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // For example, key "abc" with valueCount 2 gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        // Resetting the builder to this length restores "abc." on each pass.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Returns the lengths of this entry's files, each preceded by a space.
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        // For example, lengths {3, 10} give " 3 10".
        for (long size : this.lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

}
