/*
 * Base class that holds a non-null root directory and leaves getFile() to subclasses.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileRootDirectory {

    public final File root;

    public FileRootDirectory(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File getFile();
}
