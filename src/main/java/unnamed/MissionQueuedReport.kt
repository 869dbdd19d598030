/*
 * Holds one queued mission report, identified by clientEventId; miniSkill defaults to null.
 */
package unnamed

data class MissionQueuedReport(
    val clientEventId: String,
    val feature: MissionType,
    val source: TargetKind,
    val missionId: String?,
    val localDate: String,
    val missionType: WireType?,
    val stage: Int?,
    val miniSkill: String? = null,
)
