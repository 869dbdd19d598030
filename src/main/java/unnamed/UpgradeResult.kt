/*
 * The two outcomes that UpgradeWatcher.consumeResult reports.
 */
package unnamed

enum class UpgradeResult {
    UPGRADED, NOT_UPGRADED
}
