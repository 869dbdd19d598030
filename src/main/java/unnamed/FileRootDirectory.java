package unnamed;

import java.io.File;

/**
 * Holds a non-null root directory. Subclasses decide which File getFile returns.
 */
public abstract class FileRootDirectory {

    public final File root;

    public FileRootDirectory(File file) {
        Checks.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File getFile();
}
