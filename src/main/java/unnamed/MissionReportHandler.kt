/*
 * Handles the outcome of sending one queued mission report; the stored kind picks the success or
 * failure branch. Both branches first clear MissionManager.reportInFlight. Most paths then hand
 * the follow-up to MissionManager.sendQueuedReports, but a failure that is not removed only runs
 * the follow-up. A success for the current user also updates MissionStore, signals missionUpdates
 * and logs analytics.
 */
package unnamed

import timber.log.Timber

class MissionReportHandler : (Any?) -> Unit {

    val kind: Int
    /**
     * The loose types are cast back in each branch: the constructor always stores a
     * MissionQueuedReport here and an optional Function0 in extra.
     */
    val target: Any
    val flag: Boolean
    val extra: Any?
    val label: String?

    constructor(
        queuedReport: MissionQueuedReport,
        isGuest: Boolean,
        afterDone: Function0<Any?>?,
        reportUserKey: String?,
        kind: Int
    ) {
        this.kind = kind
        target = queuedReport
        flag = isGuest
        extra = afterDone
        label = reportUserKey
    }

    // 0: report succeeded, 1: report failed, otherwise: a task stopped and its trace section ends
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> handleSuccess(result as MissionReportResult)
            1 -> {
                val queuedReport = target as MissionQueuedReport
                val isGuest = flag
                val afterDone = extra as Function0<Any?>?
                val reportUserKey = label
                val throwable = result as Throwable?
                MissionManager.reportInFlight = false
                Timber.tag("MISSION_DBG")
                Timber.e(throwable, "report failed %s guest=%s", queuedReport.feature.wire, isGuest)
                // Only a FatalAppException drops the report; any other throwable, or null, leaves
                // it stored.
                val isFatal = throwable is FatalAppException
                // Guest reports are removed from their own store without checking the user key.
                if (isFatal && isGuest) {
                    MissionStore.removeGuestReport(queuedReport.clientEventId)
                    MissionManager.sendQueuedReports(afterDone)
                    return
                }
                // A signed-in report is removed only while its key still matches the current user.
                if (isFatal && MissionStore.isCurrentUser(reportUserKey)) {
                    MissionStore.removeReport(queuedReport.clientEventId)
                    MissionManager.sendQueuedReports(afterDone)
                    return
                }
                // The queue is not resumed from here, only the follow-up runs.
                afterDone?.invoke()
            }
            // Kind 2 (a library worker's stop handler, built by nothing) is in MissionReportHandlerCases.kt.
            else -> {}
        }
    }

    private fun handleSuccess(result: MissionReportResult) {
        val queuedReport = target as MissionQueuedReport
        val isGuest = flag
        val afterDone = extra as Function0<Any?>?
        val reportUserKey = label
        MissionManager.reportInFlight = false
        Timber.tag("MISSION_DBG")
        Timber.i(
            "report ok %s guest=%s matched=%s missionDone=%s setDone=%s badges=%d merged=%s",
            queuedReport.feature.wire, isGuest, result.matched,
            result.missionDone, result.setDone, result.newBadges.size, result.merged
        )
        // Guest success skips merging, badges and analytics.
        if (isGuest) {
            MissionStore.removeGuestReport(queuedReport.clientEventId)
            MissionManager.sendQueuedReports(afterDone)
            return
        }
        // The report belongs to another user, so it stays stored and the current user's state is
        // left alone.
        if (!MissionStore.isCurrentUser(reportUserKey)) {
            MissionManager.sendQueuedReports(afterDone)
            return
        }
        MissionStore.removeReport(queuedReport.clientEventId)
        MissionStore.mergeGuestData(result.merged)
        // With totalSets 0 the daily missions stay as they are; with 3 and a non-null value, they
        // become a copy with totalSets 3.
        val filteredUnseen = synchronized(MissionStore) {
            val mq = MissionStore.dailyMissions
            if (result.totalSets > 0 && mq != null)
                MissionStore.dailyMissions = mq.copy(totalSets = result.totalSets)
            MissionStore.filterNewBadges(result.newBadges)
        }
        MissionStore.missionUpdates.onNext(Unit)
        // A null stage is logged as "0"; runCatching keeps analytics failures from stopping the
        // queue.
        if (queuedReport.source == TargetKind.MISSION && result.matched && result.setDone)
            runCatching {
                Analytics4.logAnalyticsEvent(
                    "mission_day_complete",
                    "step_index", (queuedReport.stage ?: 0).toString(),
                    "done_count", result.totalSets
                )
            }
        val totalSets = result.totalSets
        // Only badges left after filterNewBadges are logged.
        for (badge in filteredUnseen)
            runCatching {
                Analytics4.logAnalyticsEvent(
                    "unlock_achievement",
                    "achievement_id", badge.id,
                    "done_count", totalSets
                )
            }
        MissionManager.sendQueuedReports(afterDone)
    }
}
