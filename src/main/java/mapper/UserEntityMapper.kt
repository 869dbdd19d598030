/*
 * Copies the auth response into the stored user by position: map(UserResponseModel) builds the
 * entity and calls the map(SettingDataModel) overload for the nested setting, which in turn builds
 * the lock and popup lists.
 */
package mapper

import app.config.SettingDataModel
import app.entity.EventPopupEntity
import app.entity.LockEntity
import app.entity.RedirectEntity
import app.entity.SettingEntity
import app.user.UserResponseModel
import app.user2.UserResponseEntity
import javax.inject.Inject

/**
 * Maps the user that the auth endpoints answer to the entity the app stores, with its setting,
 * lock features and event popups.
 */
class UserEntityMapper @Inject constructor() {

    /**
     * A null setting stays null through let, so the entity then has no setting rather than an
     * empty one.
     */
    fun map(from: UserResponseModel): UserResponseEntity = UserResponseEntity(
        from.userId, from.shortUserId, from.email, from.physicalAvatar, from.displayName, from.providerData,
        from.expiredTime, from.phoneNumber, from.showOxford, from.win, from.lose, from.createAt,
        from.setting?.let(::map), from.showOxfordWeb, from.admin, from.affiliate, from.forceSale, from.banned,
        from.migratedFirestore, from.affiliateLink
    )

    /**
     * Arguments are positional, so their order must match SettingEntity's constructor; each lock
     * config entry becomes one LockEntity, in the same order.
     */
    fun map(from: SettingDataModel): SettingEntity = SettingEntity(
        from.level, from.goal, from.nativeLanguage, from.expiredTime, from.topics, from.shortCuts,
        from.lockFeatureConfig.map { LockEntity(it.key, it.value, it.maxvalue, it.status) },
        from.configEventPopup.map {
            // Each popup gets its own RedirectEntity, built from the redirect's type and src.
            EventPopupEntity(it.screen, it.type, it.startTime, it.endTime, it.image, RedirectEntity(it.redirect.type, it.redirect.src))
        }
    )
}
