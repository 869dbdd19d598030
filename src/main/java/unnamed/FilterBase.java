/*
 * Base for file filters that serves as both FileFilter and FilenameFilter. The name-based accept
 * builds a File from directory and name, then defers to the abstract single-file test.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public abstract class FilterBase implements FileFilter, FilenameFilter
{
    @Override
    public final boolean accept(final File file, final String s) {
        return this.accept(new File(file, s));
    }

    public FilterBase() {
    }

    @Override
    public abstract boolean accept(final File file);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * The int argument is ignored.
     */
    public FilterBase(final int i) {
    }
}
