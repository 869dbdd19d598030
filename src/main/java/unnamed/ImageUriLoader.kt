/*
 * Resolves a URI from the source on its IO dispatcher, treating a failed result as null, then
 * switches to the main dispatcher to run one task when a URI exists and another when not.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class ImageUriLoader(private val source: ImageSource) {
    suspend fun loadSource(): Uri? {
        return source.resolveUri().getOrNull()
    }

    suspend fun loadAndStore() {
        // The source's coroutineSource must be a DispatcherProvider, or this cast throws
        // ClassCastException.
        val dispatcher = source.coroutineSource as DispatcherProvider
        val uri = withContext(dispatcher.io()) {
            loadSource()
        }
        if (uri != null) {
            withContext(dispatcher.main(), CoroutineTask(source, uri, null, 7))
        } else {
            withContext(dispatcher.main(), MultiCaseSuspendTask(source, null, 2))
        }
    }
}
