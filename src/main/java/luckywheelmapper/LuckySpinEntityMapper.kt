package luckywheelmapper

import app.luckywheel.LuckySpinEntity
import app.luckywheel.LuckyWheelDayEntity
import app.luckywheel.LuckyWheelHistory
import app.luckywheel.LuckyWheelMissionEntity
import app.luckywheel.LuckyWheelPrize
import luckywheel.LuckySpinDataModel

/**
 * Maps the server's lucky-wheel state to the domain's, field by field; a reward rate becomes a prize
 * named by its key.
 */
class LuckySpinEntityMapper {
    fun map(dto: LuckySpinDataModel): LuckySpinEntity = LuckySpinEntity(
        isTrial = dto.isTrial,
        numberTicket = dto.numberTicket,
        days = dto.days.map { day ->
            LuckyWheelDayEntity(
                date = day.date,
                missions = day.missions.map {
                    LuckyWheelMissionEntity(it.key, it.isComplete, it.data?.word, it.data?.exercise, it.data?.read, it.data?.listen)
                },
                receivedRewards = day.receivedRewards.map { LuckyWheelHistory(it.key, it.time, it.data?.code, true) }
            )
        },
        rewardRates = dto.rewardRates.map { LuckyWheelPrize(it.key, it.key, null, it.rate, listOf(it.key)) }
    )
}
