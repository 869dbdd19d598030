package unnamed

/**
 * Phase of the vocab sync banner; Idle is the start value and what the sync-off repository reports.
 */
sealed class SyncBannerPhase {
    object Idle : SyncBannerPhase()
}
