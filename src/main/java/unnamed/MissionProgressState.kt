/*
 * Holds a free talk mission list together with a completed count, and compares two states by both.
 */
package unnamed

import kotlin.math.max

class MissionProgressState(
    missions: List<FreeTalkMission> = emptyList(),
    completedCount: Int? = null,
) {
    /**
     * toList copies the argument, so later changes to the caller's list do not reach this state.
     */
    var missions: List<FreeTalkMission> = missions.toList()
    /**
     * Reads the constructor parameter; a null count falls back to the number of missions.
     */
    var completedCount: Int = completedCount ?: missions.size

    /** Marks the missions listed in [completedIds] as done; returns whether the done count went up. */
    fun markCompleted(
        before: Int,
        count: Int,
        completedIds: List<String>,
    ): Boolean {
        val doneBefore = countDone()
        missions = missions.map { mission ->
            if (mission.id in completedIds) mission.copy(done = true) else mission
        }
        // A count of zero or less keeps the previous completedCount.
        if (count > 0) {
            completedCount = count
        }
        // before can raise the result without any new mission: with 2 done, nothing newly done and
        // before 4, max(2, 4) = 4 > 2 gives true.
        return max(countDone(), before) > doneBefore
    }

    fun countDone(): Int = missions.count { it.done }

    override fun equals(other: Any?): Boolean =
        other is MissionProgressState && other.missions == missions && other.completedCount == completedCount

    override fun hashCode(): Int = missions.hashCode() * 31 + completedCount
}
