/*
 * Describes a mission by key, title and type; subtasks are optional and completion defaults to
 * false.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckyWheelMission(
    val key: String,
    val title: String,
    val type: LuckyWheelMissionType,
    val subTasks: List<SubTask>? = null,
    val isCompleted: Boolean = false
): BaseEntity()
