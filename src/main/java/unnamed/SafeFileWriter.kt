/*
 * Serializes a value into the file, replacing its contents, and syncs the file descriptor before
 * closing so the data reaches storage; throws once the store is closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import kotlin.io.use

class SafeFileWriter(
    file: File,
    serializer: ContentWriter,
) : FileStore2(file, serializer) {

    override suspend fun write(value: Any?) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        FileOutputStream(file).use { fos ->
            serializer.writeTo(value, DelegatingOutputStream(fos))
            fos.fd.sync()
        }
    }
}
