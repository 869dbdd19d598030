/*
 * Runs one of three actions depending on mode, casting target to the type that action needs.
 */
package unnamed

class CoroutineTask2(private val mode: Int, private val target: Any) {
    suspend operator fun invoke() {
        if (mode == 0) (target as BeaconSdk).beaconSecondary?.startSending()
        else if (mode == 1) (target as AssetSyncManager).initialize()
        else (target as ReminderSyncer).runScheduledCheck()
    }
}
