package unnamed

import com.evvotec.englisheveryday.App

/**
 * Watches a trip to the upgrade screen: it notes whether the user had access before, and on return
 * tells once whether access was gained. The answer comes from App.hasProAccess() alone.
 */
class UpgradeWatcher {
    var isWatching = false
    var wasMaster = false
    /** The subscription that waits for the purchase state, if any. */
    var job: Any? = null

    fun start() {
        wasMaster = App.hasProAccess()
        isWatching = true
    }

    fun restore(wasMaster: Boolean) {
        this.wasMaster = wasMaster
        isWatching = true
    }

    /** Null while nothing is watched; otherwise the outcome, given once. */
    fun consumeResult(): UpgradeResult? {
        if (!isWatching) return null
        isWatching = false
        return if (!wasMaster && App.hasProAccess()) UpgradeResult.UPGRADED else UpgradeResult.NOT_UPGRADED
    }
}
