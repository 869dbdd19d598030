/*
 * Groups one day's mission progress and its received rewards under a date string.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckyWheelDayEntity(
    val date: String,
    val missions: List<LuckyWheelMissionEntity>,
    val receivedRewards: List<LuckyWheelHistory>
): BaseEntity()
