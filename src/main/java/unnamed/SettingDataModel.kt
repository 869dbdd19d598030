package unnamed

import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse
import com.google.gson.JsonElement

data class SettingDataModel(
    @ivb("level")
    var level: String = "",

    @ivb("goal")
    var goal: String = "",

    @ivb("nativeLanguage")
    var nativeLanguage: String = "",

    @ivb("expiredTime")
    var expiredTime: String? = "",

    @ivb("topics")
    var topics: List<String> = emptyList(),

    @ivb("shortCuts")
    var shortCuts: List<String> = emptyList(),

    @ivb("lockFeatureConfig")
    var lockFeatureConfig: List<LockModel> = emptyList(),

    @ivb("config_event_popups")
    var configEventPopup: List<EventPopupItemResponse> = emptyList(),

    @ivb("recentPaidBankOrders")
    var recentPaidBankOrders: List<JsonElement>? = null,
    @ivb("onboardingGoal")
    var onboardingGoal: String? = null,
    @ivb("onboardingSub")
    var onboardingSub: String? = null,
    @ivb("levelCefr")
    var levelCefr: String? = null,
    @ivb("masterTopics")
    var masterTopics: List<String>? = null,
    @ivb("saveWordQuota")
    var saveWordQuota: JsonElement? = null,

) : ApiRequest2()
