/*
 * Collects values passed to merge and later deletes them in one pass. merge ignores the path and
 * previous value and always returns null. deleteFiles requires every entry to be a TemporaryFile,
 * logs a failed delete so the remaining entries are still tried, and then empties the list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;

public final class TempFileRegistry implements Merger<Void> {
    public final ArrayList files;

    public TempFileRegistry() {
        // Only the no-argument constructor creates the JVM temporary directory if it is missing.
        File tmpDir = new File(System.getProperty("java.io.tmpdir"));
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        files = new ArrayList();
    }

    public TempFileRegistry(final ArrayList files) {
        // The given list is used as is, so entries already in it are deleted as well.
        this.files = files;
    }

    @Override
    public final Void merge(final DataPath path, final Object value, Void previousValue) {
        files.add(value);
        return null;
    }

    public final void deleteFiles() {
        for (final Object file : files) {
            final TemporaryFile temporaryFile = (TemporaryFile) file;
            try {
                temporaryFile.delete();
            } catch (final Exception ex) {
                AppLog.LOG.log(Level.WARNING, "could not delete file ", ex);
            }
        }

        files.clear();
    }
}
