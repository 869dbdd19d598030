package unnamed;

import java.nio.file.FileSystem;

public final class FileSystemWrappersKt {
        /**
         * Each call returns a new wrapper around system.
         */
        public static WrappedFileSystem wrapFileSystem(FileSystem system) {
                c17.m(system, "<this>");
                return new WrappedFileSystem(system);
        }
}
