/*
 * Carries a mission's completion state by key, plus optional progress strings for words,
 * exercises, reading and listening.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckyWheelMissionEntity(
    val key: String,
    val isComplete: Boolean,
    val wordProgress: String? = null,
    val exerciseProgress: String? = null,
    val readProgress: String? = null,
    val listenProgress: String? = null,
) : BaseEntity()
