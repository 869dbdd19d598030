/*
 * Accepts a name only when it resolves, inside the given directory, to an existing directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DirectoryFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        File file = new File(dir, name);
        return file.isDirectory();
    }
}
