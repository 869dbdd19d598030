/*
 * An IOException whose message FileErrorMessages.describeFileError builds from two files and a
 * text.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File file2, String str) {
        super(FileErrorMessages.describeFileError(file, file2, str));
    }
}
