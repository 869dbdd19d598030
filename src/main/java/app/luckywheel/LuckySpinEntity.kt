/*
 * Holds the spin state: trial flag, ticket count, per-day records and prize rates.
 */
package app.luckywheel

import app.mapping.BaseEntity

data class LuckySpinEntity(
    val isTrial: Boolean,
    val numberTicket: Int,
    val days: List<LuckyWheelDayEntity>,
    val rewardRates: List<LuckyWheelPrize>
) : BaseEntity()
