/*
 * Returns a suspend block that switches to the given context and runs a PauseSyncBlock made from
 * target, both flags and onResult.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun pauseSyncCoroutine(
    context: CoroutineContext,
    target: SyncTarget,
    firstFlag: Boolean,
    secondFlag: Boolean,
    onResult: (String) -> Unit,
): suspend CoroutineScope.() -> Any? = {
    withContext(context, PauseSyncBlock(null, onResult, target, firstFlag, secondFlag))
}
