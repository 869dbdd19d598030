package unnamed

import kotlinx.coroutines.coroutineScope

/*
 * Runs one of RemoteConfigSync's suspend steps for the given index, chosen by kind.
 */
class TutorSuspendAction(
    private val owner: RemoteConfigSync,
    private val index: Int,
    private val kind: Int,
) {
    suspend fun run() {
        // Any kind other than 0 or 1 runs ManifestFetch for this index inside its own
        // coroutineScope.
        when (kind) {
            0 -> owner.backoffRetry(index)
            1 -> owner.syncControlOnce(index)
            else -> coroutineScope(ManifestFetch(index, null, owner))
        }
    }
}
