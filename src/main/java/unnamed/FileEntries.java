/*
 * Pairs a File array with a separate count; neither is checked.
 */
package unnamed;

import java.io.File;

public final class FileEntries {
    public final int count;
    public final File[] files;

    public FileEntries(File[] files, int count) {
        this.files = files;
        this.count = count;
    }
}
