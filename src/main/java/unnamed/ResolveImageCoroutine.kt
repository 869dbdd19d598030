package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Mode 0 loads the image result and yields null on failure; mode 1 loads it on the
 * io dispatcher and hands the result, or its absence, to the main dispatcher.
 */
class ResolveImageCoroutine(
    private val owner: ImageSource,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            // A failed result becomes null instead of throwing.
            0 -> owner.resolveImage().getOrNull()
            else -> {
                val source = owner.source as CoroutineSource
                // Resolution runs on the io dispatcher. Both outcomes are then handed to the main
                // dispatcher.
                val resolved = withContext(source.ioDispatcher(), ResolveImageCoroutine(owner, 0)) as ValuePair?
                if (resolved != null) {
                    val uri = resolved.first as Uri
                    val options = resolved.second as ImageOptions
                    withContext(source.mainDispatcher(), ResolveUriCoroutine(owner, uri, options, 2))
                } else {
                    withContext(source.mainDispatcher(), MultiCaseSuspendTask(owner, 3))
                }
                // Mode 1 always returns Unit, whichever branch ran.
                Unit
            }
        }
    }
}
