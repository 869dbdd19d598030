/*
 * Fetches the request's file, decodes it on the loader's IO dispatcher, and caches the file only
 * when both the fetch and the decode succeed.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadBitmap(
    loader: ImageFileLoader,
    request: ImageRequest,
    cacheKey: Any?,
    options: BitmapFactory.Options
): Result<Bitmap> {
    val fileResult = loader.fetchFile(request)
    val file: File? = fileResult.getOrNull()
    val bitmap: Bitmap? = withContext(loader.dispatchers.io()) {
        file?.let { BitmapFactory.decodeFile(it.path, options) }
    }
    return if (file != null && bitmap != null) {
        loader.fileCache?.store(file, cacheKey)
        Result.success(bitmap)
    } else {
        // A decode failure after a good fetch carries no exception, so the generic one is
        // returned.
        Result.failure(fileResult.exceptionOrNull() ?: Exception("Unknown error"))
    }
}
