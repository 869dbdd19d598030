/*
 * Wraps a file with its modification time read once at construction, so sorting compares a fixed
 * snapshot instead of rereading the file.
 */
package unnamed;

import java.io.File;

public final class FileByModified implements Comparable {
    public final long lastModified;
    public final File file;

    public FileByModified(File file) {
        this.file = file;
        this.lastModified = file.lastModified();
    }

    // Newest file first
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        FileByModified other = (FileByModified) obj;
        long mine = this.lastModified;
        long theirs = other.lastModified;
        // A larger timestamp returns -1, so 200 against 100 sorts first; equal times return 0.
        if (mine > theirs) {
            return -1;
        }
        return mine == theirs ? 0 : 1;
    }
}
