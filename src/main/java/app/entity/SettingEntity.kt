/*
 * Groups level, goal, native language, a nullable expiry string defaulting to empty, topic and
 * shortcut lists, lock features and event popups.
 */
package app.entity

import app.mapping.BaseEntity

data class SettingEntity(
    var level: String,
    var goal: String,
    var nativeLanguage: String,
    var expiredTime: String? = "",
    var topics: List<String>,
    var shortCuts: List<String>,
    var lockFeatures: List<LockEntity>,
    var eventPopups: List<EventPopupEntity>
) : BaseEntity()
