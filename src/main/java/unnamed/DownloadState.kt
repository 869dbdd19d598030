/*
 * Progress states of a download: the sync and download stages each have a running form and a
 * paused form that carry their counts.
 */
package unnamed

sealed class DownloadState {
    object Idle : DownloadState()
    data class Syncing(val count: Int) : DownloadState()
    data class SyncingPaused(val count: Int) : DownloadState()
    data class Downloading(val done: Int, val total: Int) : DownloadState()
    data class Paused(val done: Int, val total: Int) : DownloadState()
    object Finished : DownloadState()
}
