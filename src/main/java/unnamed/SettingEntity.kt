/*
 * Holds a user's settings on BaseEntity: a required level, goal, native language and lists, plus
 * optional fields that default to null, or to an empty string for expiredTime.
 */
package unnamed

import app.mapping.BaseEntity

data class SettingEntity @JvmOverloads constructor(
    var level: String,
    var goal: String,
    var nativeLanguage: String,
    var expiredTime: String? = "",
    var topics: MutableList<String>,
    var shortCuts: MutableList<String>,
    var lockFeatures: MutableList<LockEntity>,
    var eventPopups: MutableList<EventPopupEntity>,
    var onboardingGoal: String? = null,
    var onboardingSub: String? = null,
    var levelCefr: String? = null,
    var masterTopics: MutableList<String>? = null,
) : BaseEntity()
