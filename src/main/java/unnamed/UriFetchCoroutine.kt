package unnamed

import android.net.Uri

class UriFetchCoroutine {

    suspend fun fetchUri(holder: SourceHolder): Uri? {
        val r = holder.fetch()
        // A failed fetch becomes null and its exception is dropped, so the caller runs the
        // fallback task.
        return r.getOrNull()
    }

    // Fetches the uri on the background dispatcher, then runs the matching task on the target dispatcher
    suspend fun fetchUriOrFallback(holder: SourceHolder) {
        val dispatchers = holder.dispatchers
        val uri = AsyncHelper.withContext(dispatchers.dispatcher()) {
            fetchUri(holder)
        }

        if (uri != null) {
            AsyncHelper.withContext(dispatchers.target(), TaskDispatcher(holder, uri, null, 8))
        } else {
            AsyncHelper.withContext(dispatchers.target(), MultiCaseSuspendTask(holder, null, 4))
        }
    }
}
