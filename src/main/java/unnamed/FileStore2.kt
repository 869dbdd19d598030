package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A closeable scope that reads an instance of [T] from [file], falling back to the
 * serializer's default value when the file is missing.
 */
internal open class FileStore2<T>(
    private val file: File,
    private val serializer: ovb<T>,
) : ak1<T> {
    /** Whether this store has been closed. */
    private val closed = AtomicBoolean(false)

    /**
     * Throws IllegalStateException once closed. If the first open finds no file, existence is
     * checked again and the file re-read; otherwise defaultValue is returned.
     */
    override suspend fun readFromFile(): T {
        check(!closed.get()) { "This scope has already been closed." }
        try {
            file.inputStream().use { inputStream ->
                return serializer.readFrom(inputStream)
            }
        } catch (e: FileNotFoundException) {
        }
        // Read again only if the file exists; otherwise use the default value.
        if (file.exists()) {
            file.inputStream().use { inputStream ->
                return serializer.readFrom(inputStream)
            }
        } else {
            return serializer.defaultValue
        }
    }

    override fun close() {
        // Closing is one-way; every later read fails the check above.
        closed.set(true)
    }
}
