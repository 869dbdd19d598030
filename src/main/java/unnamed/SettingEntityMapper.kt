package unnamed

import app.config.LockModel
import app.config.SettingDataModel
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectInfoResponse

/**
 * Turns the stored user setting back into the body the settings call sends (SettingActivityTask, the onboarding and
 * settings view models): the inverse of UserEntityMapper.map(SettingDataModel), field for field.
 */
class SettingEntityMapper {
    companion object {
        @JvmStatic
        fun toDataModel(from: SettingEntity): SettingDataModel = SettingDataModel(
            from.level, from.goal, from.nativeLanguage, from.expiredTime, from.topics, from.shortCuts,
            from.lockFeatures.map { LockModel(it.key, it.value, it.maxValue, it.isActive) },
            from.eventPopups.map {
                EventPopupItemResponse(it.screen, it.type, it.startTime, it.endTime, it.image, RedirectInfoResponse(it.redirect.type, it.redirect.src))
            }
        )
    }
}
