/*
 * Wraps a FileSystem in a WrappedFileSystem; a null receiver fails the Kotlin parameter check
 * before any wrapper is built.
 */
package unnamed;

import java.nio.file.FileSystem;
import kotlin.jvm.internal.Intrinsics;

public final class FileSystemWrappersKt {
        public static WrappedFileSystem wrapFileSystem(FileSystem system) {
                Intrinsics.checkNotNullParameter(system, "<this>");
                return new WrappedFileSystem(system);
        }
}
